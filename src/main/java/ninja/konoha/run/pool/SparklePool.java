package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import ninja.konoha.run.entity.Particle;

import org.andengine.entity.IEntity;

class SparklePool extends Pool<Particle>
{

	final EntityPools owner;
	private final IEntity parent;

	SparklePool(EntityPools owner, IEntity objectLayer) {
		this.owner = owner;
		this.parent = objectLayer;
	}

	@Override
	protected Particle newObject() {
		return createSparkle();
	}

	/**
	 * Runs only when the pool has no free object. The particle stays attached to the object layer
	 * and keeps type 5 for release routing.
	 */
	protected Particle createSparkle() {
		Particle particle = new Particle(AssetLoader.getTextureRegion("particles_sparkle.png"),
 RGame.vbo);
		particle.setType(5);
		parent.attachChild(particle);
		return particle;
	}

}
