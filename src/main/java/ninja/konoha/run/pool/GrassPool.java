/*
 * Supplies grass particles to a libGDX pool. When no freed particle is available, it builds one
 * from grass2.png, tags it type 1 and attaches it to the object layer, where it stays while
 * pooled.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class GrassPool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	GrassPool(EntityPools owner, IEntity objectLayer) {
		this.owner = owner;
		this.parent = objectLayer;
	}

	@Override
	protected Particle newObject() {
		return createGrass();
	}

	protected Particle createGrass() {
		Particle particle = new Particle(AssetLoader.getTextureRegion("grass2.png"),
 RGame.vbo);
		particle.setType(1);
		parent.attachChild(particle);
		return particle;
	}

}
