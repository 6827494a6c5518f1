/*
 * Builds leaf particles for a libGDX pool, each tagged type 3 and attached to the object layer.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class LeafPool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	LeafPool(EntityPools owner, IEntity objectLayer) {
		this.owner = owner;
		this.parent = objectLayer;
	}

	@Override
	protected Particle newObject() {
		return createLeaf();
	}

	// Cycles through the three leaf textures
	protected Particle createLeaf() {
		Particle particle = new Particle(AssetLoader.getTextureRegion("leaf" + owner.leafIndex%3 + ".png"),
 RGame.vbo);
		
		// Advances only when a new leaf is built, not on reuse; index 3 gives 3 % 3 = 0, which
		// wraps back to leaf0.png.
		owner.leafIndex += 1;
		particle.setType(3);
		parent.attachChild(particle);
		return particle;
	}

}
