/*
 * Supplies coin particles to a libGDX pool. When no freed coin is available, it builds one tagged
 * type 7 and attaches it once to the particle layer, where it stays hidden while pooled.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class CoinPool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	CoinPool(EntityPools owner, IEntity particleLayer) {
		this.owner = owner;
		this.parent = particleLayer;
	}

	@Override
	protected Particle newObject() {
		return createCoin();
	}

	protected Particle createCoin() {
		Particle particle = new Particle(
				AssetLoader.getTextureRegion("particles_coin_circle.png"),
				RGame.vbo);
		particle.setType(7);
		parent.attachChild(particle);
		return particle;
	}

}
