/*
 * Supplies shield particles to a libGDX pool. When none is free, it builds one tagged type 8 and
 * attaches it once to the particle layer, where it stays hidden while pooled.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class ShieldPool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	ShieldPool(EntityPools owner, IEntity particleLayer) {
		this.owner = owner;
		this.parent = particleLayer;
	}

	@Override
	protected Particle newObject() {
		return createShield();
	}

	protected Particle createShield() {

		Particle particle = new Particle(AssetLoader.getTextureRegion("particles_shield_blue.png"),
 RGame.vbo);
		particle.setType(8);
		parent.attachChild(particle);
		return particle;
	}

}
