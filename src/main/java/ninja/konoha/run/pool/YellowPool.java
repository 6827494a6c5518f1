/*
 * Supplies yellow particles to a libGDX pool, typed 0 on the particle layer. EntityPools also
 * draws from this pool for unknown types and caps type 0 requests at 80.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class YellowPool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	YellowPool(EntityPools owner, IEntity particleLayer) {
		this.owner = owner;
		this.parent = particleLayer;
	}

	@Override
	protected Particle newObject() {
		return createYellow();
	}

	protected Particle createYellow() {

		Particle particle = new Particle(AssetLoader.getTextureRegion("particles_yellow.png"), RGame.vbo);
		particle.setType(0);
		parent.attachChild(particle);
		return particle;
	}

}
