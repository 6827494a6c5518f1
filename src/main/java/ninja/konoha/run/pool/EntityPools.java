/*
 * Keeps one shared set of object pools for rocks and ten particle kinds, plus an Array per kind
 * that lists the objects currently handed out. Callers get objects through getRock, borrowRock or
 * spawnParticle and return them through releaseRock or releaseParticle. The release methods hide
 * the object, move it off screen and free it to its pool only if it was still listed. create must
 * run before getInstance returns anything but null. The pool classes read leafIndex from this
 * owner when they build new objects.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Pool;

import ninja.konoha.run.level.ObstacleSpec;
import ninja.konoha.run.data.GameEvent;
import ninja.konoha.run.entity.Particle;
import ninja.konoha.run.entity.Rock;
import ninja.konoha.run.entity.SpriteTexture;
import ninja.konoha.run.support.TextBuilders;
import ninja.konoha.run.support.TextureCache;

import org.andengine.entity.IEntity;

public class EntityPools
{

	/**
	 * Set by create; each call replaces the previous instance.
	 */
	private static EntityPools instance;

	private Pool<Rock> rockPool;
	private Pool<Particle> smokePool;
	private Pool<Particle> yellowPool;
	private Pool<Particle> coinPool;
	private Pool<Particle> grassPool;
	private Pool<Particle> leafPool;
	private Pool<Particle> dustPool;
	private Pool<Particle> sparklePool;
	private Pool<Particle> firePool;
	private Pool<Particle> shieldPool;
	private Pool<Particle> redCirclePool;

	/**
	 * Objects currently handed out, one Array per pool. The release methods check membership here,
	 * so an object is freed to its pool at most once per borrow.
	 */
	private Array<Rock> rocks = new Array<Rock>();
	private Array<Particle> smokes = new Array<Particle>();
	private Array<Particle> yellows = new Array<Particle>();
	private Array<Particle> coins = new Array<Particle>();
	private Array<Particle> grasses = new Array<Particle>();
	private Array<Particle> leaves = new Array<Particle>();
	private Array<Particle> dusts = new Array<Particle>();
	private Array<Particle> sparkles = new Array<Particle>();
	private Array<Particle> fires = new Array<Particle>();
	private Array<Particle> shields = new Array<Particle>();
	private Array<Particle> redCircles = new Array<Particle>();

	// Counters used by the pools to cycle through texture variants
	int leafIndex;
	int variantIndex;

	/**
	 * Event id whose texture set texturePrefix and textureVariants now hold; buildRock compares
	 * against it before looking the set up again.
	 */
	private int lastSpawnId = -1;
	private String texturePrefix;
	private int textureVariants;

	/**
	 * Rock, smoke, grass, leaf, dust, sparkle and fire objects go on objectLayer; yellow, coin,
	 * shield and red circle particles go on particleLayer.
	 */
	private EntityPools(IEntity objectLayer, IEntity particleLayer) {
		rockPool = new RockPool(this, objectLayer);
		smokePool = new SmokePool(this, objectLayer);
		yellowPool = new YellowPool(this, particleLayer);
		coinPool = new CoinPool(this, particleLayer);
		grassPool = new GrassPool(this, objectLayer);
		leafPool = new LeafPool(this, objectLayer);
		dustPool = new DustPool(this, objectLayer);
		sparklePool = new SparklePool(this, objectLayer);
		firePool = new FirePool(this, objectLayer);
		shieldPool = new ShieldPool(this, particleLayer);
		redCirclePool = new RedCirclePool(this, particleLayer);
	}

	public static EntityPools create(IEntity objectLayer, IEntity particleLayer) {
		instance = new EntityPools(objectLayer, particleLayer);
		return instance;
	}

	/**
	 * Returns null until create has been called.
	 */
	public static EntityPools getInstance() {
		return instance;
	}

	/**
	 * Returns a rock with a random texture from the spec's event, made visible and collidable and
	 * listed as handed out.
	 */
	public Rock getRock(ObstacleSpec spec) {
		return buildRock(spec);
	}

	/**
	 * Unlike getRock, hands out the pooled rock as it is, with no texture, visibility or style
	 * reset; it is still listed, so releaseRock will free it.
	 */
	public Rock borrowRock() {
		Rock object = rockPool.obtain();
		rocks.add(object);
		return object;
	}

	public void releaseRock(Rock rock) {
		rock.setIgnoreUpdate(true);
		rock.recycle();
		rock.setVisible(false);
		rock.setPosition(-500.0f, -500.0f);
		// removeValue with identity false compares with equals. A rock not in the list, such as
		// one released twice, is not freed again, so the pool never holds it twice.
		if (rocks.removeValue(rock, false)) rockPool.free(rock);
	}

	/**
	 * Returns a particle of the given type, or null when the smoke or yellow
	 * particle limit is reached
	 */
	public Particle spawnParticle(int type) {
		Particle particle = null;
		switch (type) {
		case 2:
			// Smoke is capped at 150 handed-out particles and yellow at 80; past that the caller
			// gets null and must check for it.
			if (smokes.size >= 150) return null;
			particle = smokePool.obtain();
			smokes.add(particle);
			break;
		case 7:
			particle = coinPool.obtain();
			coins.add(particle);
			break;
		case 0:
			if (yellows.size >= 80) return null;
			particle = yellowPool.obtain();
			yellows.add(particle);
			break;
		case 1:
			particle = grassPool.obtain();
			grasses.add(particle);
			break;
		case 3:
			particle = leafPool.obtain();
			leaves.add(particle);
			break;
		case 4:
			particle = dustPool.obtain();
			dusts.add(particle);
			break;
		case 5:
			particle = sparklePool.obtain();
			sparkles.add(particle);
			break;
		case 6:
			particle = firePool.obtain();
			fires.add(particle);
			break;
		case 8:
			particle = shieldPool.obtain();
			shields.add(particle);
			break;
		case 9:
			particle = redCirclePool.obtain();
			redCircles.add(particle);
			break;
		default:
			// Unknown types draw from the yellow pool, and the 80 cap is not checked on this path.
			particle = yellowPool.obtain();
			yellows.add(particle);
			break;
		}
		// A reused particle keeps whatever state it had when it was released, so visibility,
		// updates, alpha, scale and modifiers are reset before it is handed out.
		particle.setVisible(true);
		particle.setIgnoreUpdate(false);
		particle.setAlpha(1.0f);
		particle.setScale(1.0f);
		particle.clearEntityModifiers();
		return particle;
	}

	public void releaseParticle(Particle particle) {
		particle.setVisible(false);
		particle.setIgnoreUpdate(true);
		particle.setPosition(-500.0f, -500.0f);
		particle.recycle();
		// The type set at creation picks the pool, matching spawnParticle. The identity
		// removeValue stops a particle that is released twice from being freed twice.
		switch (particle.getType()) {
		case 2:
			if (smokes.removeValue(particle, true)) smokePool.free(particle);
			break;
		case 7:
			if (coins.removeValue(particle, true)) coinPool.free(particle);
			break;
		case 0:
			if (yellows.removeValue(particle, true)) yellowPool.free(particle);
			break;
		case 1:
			if (grasses.removeValue(particle, true)) grassPool.free(particle);
			break;
		case 3:
			if (leaves.removeValue(particle, true)) leafPool.free(particle);
			break;
		case 4:
			if (dusts.removeValue(particle, true)) dustPool.free(particle);
			break;
		case 5:
			if (sparkles.removeValue(particle, true)) sparklePool.free(particle);
			break;
		case 6:
			if (fires.removeValue(particle, true)) firePool.free(particle);
			break;
		case 8:
			if (shields.removeValue(particle, true)) shieldPool.free(particle);
			break;
		case 9:
			if (redCircles.removeValue(particle, true)) redCirclePool.free(particle);
			break;
		default:
			if (yellows.removeValue(particle, true)) yellowPool.free(particle);
			break;
		}
	}

	/**
	 * Release each entity type from its associated Array and object pool
	 */
	public void releaseAll() {

		// The loops run from the end because each release removes the element from the same Array;
		// a forward index would skip the entry that shifts into the freed slot.
		for (int i = rocks.size - 1; i >= 0; i--)
			releaseRock(rocks.get(i));

		for (int i = smokes.size - 1; i >= 0; i--)
			releaseParticle(smokes.get(i));

		for (int i = yellows.size - 1; i >= 0; i--)
			releaseParticle(yellows.get(i));

		for (int i = grasses.size - 1; i >= 0; i--)
			releaseParticle(grasses.get(i));

		for (int i = leaves.size - 1; i >= 0; i--)
			releaseParticle(leaves.get(i));

		for (int i = dusts.size - 1; i >= 0; i--)
			releaseParticle(dusts.get(i));

		for (int i = sparkles.size - 1; i >= 0; i--)
			releaseParticle(sparkles.get(i));

		for (int i = fires.size - 1; i >= 0; i--)
			releaseParticle(fires.get(i));

		for (int i = coins.size - 1; i >= 0; i--)
			releaseParticle(coins.get(i));

		for (int i = shields.size - 1; i >= 0; i--)
			releaseParticle(shields.get(i));

		for (int i = redCircles.size - 1; i >= 0; i--)
			releaseParticle(redCircles.get(i));

		// Forces the next buildRock to look up the event's texture set again.
		lastSpawnId = -1;

	}

	private Rock buildRock(ObstacleSpec obstacleSpec) {
		Rock rock = rockPool.obtain();
		StringBuilder sb = TextBuilders.obtain();

		GameEvent gameEvent = GameEvent.get(obstacleSpec.getEventId());
		// Texture set is only looked up again when the event changes
		if (lastSpawnId != obstacleSpec.getEventId()) {
			lastSpawnId = obstacleSpec.getEventId();
			// When the event names no rock texture prefix, the default set rock0.png to rock3.png
			// is used.
			if (gameEvent.getRockTexturePrefix() != null) {
				texturePrefix = gameEvent.getRockTexturePrefix();
				textureVariants = gameEvent.getRockTextureCount();
			} else {
				texturePrefix = "rock";
				textureVariants = 4;
			}
		}

		sb.append(texturePrefix);
		// MathUtils.random(n) returns 0 to n inclusive, so with 4 variants the suffix is 0 to 3;
		// for example, "rock" + 2 + ".png" gives rock2.png.
		sb.append(MathUtils.random(textureVariants - 1));
		sb.append(".png");
		SpriteTexture region = TextureCache.getInstance().getTexture(sb.toString());
		// Returns the builder to TextBuilders once the name has been used.
		TextBuilders.free(sb);

		rock.setTexture(region);
		rock.setVisible(true);
		rock.clearEntityModifiers();
		rock.setIgnoreUpdate(false);
		// The centres come from the width and height read after the new texture is set.
		rock.setRotationCenter(rock.getWidth() * 0.5f, rock.getHeight() * 0.5f);
		rock.setScaleCenter(rock.getWidth() * 0.5f, rock.getHeight() * 0.5f);

		rock.setActive(true);
		
		if (obstacleSpec != null) rock.applyStyle(gameEvent.getRockStyle());
		rock.setCollidable(true);
		rocks.add(rock);
		return rock;
	}

}
