/*
 * Supplies smoke particles to a libGDX pool. When none is free, it builds one tagged type 2 on the
 * object layer; EntityPools caps handed-out smoke at 150.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class SmokePool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	SmokePool(EntityPools owner, IEntity objectLayer) {
		this.owner = owner;
		this.parent = objectLayer;
	}

	@Override
	protected Particle newObject() {
		return createSmoke();
	}

	protected Particle createSmoke() {

		Particle particle = new Particle(AssetLoader.getTextureRegion("particles_smoke.png"), RGame.vbo);
		particle.setType(2);
		parent.attachChild(particle);
		return particle;
	}

}
