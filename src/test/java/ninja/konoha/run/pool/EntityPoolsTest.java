/*
 * Tests the shared EntityPools instance against the scene of a freshly launched game, whose first
 * child is taken as the object layer and whose second is taken as the particle layer. Particles
 * are spawned by integer type and released one at a time or all at once. Rocks are fetched for an
 * ObstacleSpec or borrowed. The tests check which layer each particle lands on, the caps on some
 * types, reuse after release, and the textures and state that rocks get.
 */
package ninja.konoha.run.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ninja.konoha.run.Launch;
import ninja.konoha.run.entity.Particle;
import ninja.konoha.run.entity.Rock;
import ninja.konoha.run.level.ObstacleSpec;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityPoolsTest {
	private EntityPools pools;
	private IEntity objectLayer;
	private IEntity particleLayer;

	@Before
	public void launch() {
		Scene scene = Launch.pandaRun().getScene();
		objectLayer = scene.getChildByIndex(0);
		particleLayer = scene.getChildByIndex(1);
		pools = EntityPools.getInstance();
	}

	@Test
	public void eachTypeSpawnsFromItsOwnPoolOntoItsLayer() {
		// One letter for each type from 0 to 9: O means the object layer and P the particle layer,
		// so only types 1 to 6 go onto objects.
		String layers = "POOOOOOPPP";
		for (int type = 0; type < 10; type++) {
			Particle particle = pools.spawnParticle(type);
			assertEquals(type, particle.getType());
			assertSame("type " + type, layers.charAt(type) == 'O' ? objectLayer : particleLayer, particle.getParent());
			assertTrue(particle.isVisible());
		}
		// A type outside 0 to 9, such as 42, still yields a particle, and it reports type 0.
		assertEquals(0, pools.spawnParticle(42).getType());
	}

	@Test
	public void smokeAndYellowAreCappedUntilReleased() {
		// Type 2 allows 150 live particles and type 0 allows 80; the next spawn of either returns
		// null instead of growing the pool.
		for (int i = 0; i < 150; i++) {
			assertNotNull(pools.spawnParticle(2));
		}
		assertNull(pools.spawnParticle(2));
		for (int i = 0; i < 80; i++) {
			assertNotNull(pools.spawnParticle(0));
		}
		assertNull(pools.spawnParticle(0));
		// Type 42 still spawns while type 0 is at its cap, so unknown types are not counted
		// against the type 0 limit.
		assertNotNull(pools.spawnParticle(42));

		// releaseAll frees the capped slots, so both types can spawn again.
		pools.releaseAll();
		assertNotNull(pools.spawnParticle(2));
		assertNotNull(pools.spawnParticle(0));
	}

	@Test
	public void releasedParticleComesBackOnceAndReleaseAllHidesEverything() {
		Particle leaf = pools.spawnParticle(3);
		leaf.setAlpha(0.2f);
		pools.releaseParticle(leaf);
		// A second release of the same particle must not put it in the pool twice; after it is
		// respawned once, the next type 3 spawn must be a different object.
		pools.releaseParticle(leaf);
		assertFalse(leaf.isVisible());
		Particle again = pools.spawnParticle(3);
		assertSame(leaf, again);
		// Spawning resets alpha from the 0.2 set before release back to 1.
		assertEquals(1.0f, again.getAlpha(), 0);
		assertNotSame(leaf, pools.spawnParticle(3));

		Rock rock = pools.getRock(new ObstacleSpec(0));
		Particle coin = pools.spawnParticle(7);
		pools.releaseAll();
		assertFalse(rock.isVisible() || coin.isVisible() || again.isVisible());
		// Besides hiding them, releaseAll parks particles off screen at x -500 and deactivates
		// rocks.
		assertEquals(-500f, coin.getX(), 0);
		assertFalse(rock.isActive());
	}

	@Test
	public void rocksUseTheirEventsTextures() {
		// Each rock is released before the next round, and every pick must be one of rock0.png to
		// rock3.png with style 0.
		for (int i = 0; i < 40; i++) {
			Rock rock = pools.getRock(new ObstacleSpec(0));
			assertTrue(rock.getTexture().getName().matches("rock[0-3]\\.png"));
			assertTrue(rock.isActive() && rock.isCollidable() && rock.isVisible());
			assertEquals(0, rock.getStyle());
			pools.releaseRock(rock);
		}
		Rock snow = pools.getRock(new ObstacleSpec(1));
		assertTrue(snow.getTexture().getName().matches("snowrock[01]\\.png"));
		assertEquals(1, snow.getStyle());
		// Style 1 rocks use snowrock0 or snowrock1 and rotate about x 32.
		assertEquals(32f, snow.getRotationCenterX(), 0);

		Rock borrowed = pools.borrowRock();
		pools.releaseRock(borrowed);
		// A double release of a borrowed rock must not let two later borrows return the same
		// object.
		pools.releaseRock(borrowed);
		assertNotSame(pools.borrowRock(), pools.borrowRock());
	}
}
