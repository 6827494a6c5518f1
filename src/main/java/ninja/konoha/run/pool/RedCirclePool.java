/*
 * Supplies red circle particles to a libGDX pool. When none is free, it builds one tagged type 9
 * and attaches it once to the particle layer, where it stays hidden while pooled.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class RedCirclePool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	RedCirclePool(EntityPools owner, IEntity particleLayer) {
		this.owner = owner;
		this.parent = particleLayer;
	}

	@Override
	protected Particle newObject() {
		return createRedCircle();
	}

	protected Particle createRedCircle() {

		Particle particle = new Particle(AssetLoader.getTextureRegion("particles_red_circle.png"),
 RGame.vbo);
		particle.setType(9);
		parent.attachChild(particle);
		return particle;
	}

}
