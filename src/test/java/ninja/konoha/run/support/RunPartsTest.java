/*
 * Drives a launched game's CameraFollower in 16 ms frames and its ComboMultiplier by hand. The
 * tests check how the camera center tracks the player's height, and how the combo climbs, caps and
 * resets.
 */
package ninja.konoha.run.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ninja.konoha.run.Launch;
import ninja.konoha.run.PandaRun;

import org.andengine.engine.camera.Camera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunPartsTest {

	/**
	 * Steps the follower in 0.016 s frames for about the given time and returns the highest center
	 * y seen, so callers can bound how far the camera rose.
	 */
	private static float followFor(CameraFollower follower, Camera camera, float seconds) {
		float highest = -Float.MAX_VALUE;
		for (float t = 0; t < seconds; t += 0.016f) {
			follower.follow(0.016f);
			highest = Math.max(highest, camera.getCenterY());
		}
		return highest;
	}

	@Test
	public void cameraSinksWithAFallingPlayerDownToTheFloorAndEasesBack() {
		PandaRun game = Launch.pandaRun();
		Camera camera = game.getCamera();
		CameraFollower follower = game.getCameraFollower();
		float rest = camera.getHeight() / 2;

		game.getPlayer().setPosition(0, 100);
		// A player at y 100 leaves the camera at rest, at half its height.
		assertEquals(rest, followFor(follower, camera, 1), 0);

		game.getPlayer().setPosition(0, 10);
		followFor(follower, camera, 3);
		// At y 10 the center settles 20 below rest.
		assertEquals(rest - 20, camera.getCenterY(), 0.1f);

		game.getPlayer().setPosition(0, -200);
		followFor(follower, camera, 3);
		// A player far below, at -200, does not pull the camera further than rest plus MIN_OFFSET.
		assertEquals(rest + CameraFollower.MIN_OFFSET, camera.getCenterY(), 0.1f);

		game.getPlayer().setPosition(0, 100);
		// Easing back, the center is still more than 1 below rest after 0.1 s, and over 3 s it
		// never overshoots rest.
		assertTrue(followFor(follower, camera, 0.1f) < rest - 1);
		assertTrue(followFor(follower, camera, 3) <= rest);
		assertEquals(rest, camera.getCenterY(), 0.1f);
	}

	@Test
	public void comboCountsToThirtyAndDropsAfterItsWindow() {
		ComboMultiplier combo = Launch.pandaRun().getComboMultiplier();
		assertEquals(1, combo.getMultiplier());
		for (int i = 0; i < 35; i++) {
			combo.increment();
		}
		// Thirty-five increments stop at the cap of 30.
		assertEquals(30, combo.getMultiplier());
		combo.update(1.2f);
		combo.increment();
		combo.update(1.2f);
		// Two 1.2 s updates with an increment between them keep 30, so an increment restarts the
		// window.
		assertEquals(30, combo.getMultiplier());
		combo.update(0.06f);
		// A further 0.06 s with no increment drops the multiplier to 1, so the window ends between
		// 1.2 and 1.26 s after the last increment.
		assertEquals(1, combo.getMultiplier());
		combo.increment();
		// After a drop, the first increment leaves 1 and the second gives 2.
		assertEquals(1, combo.getMultiplier());
		combo.increment();
		assertEquals(2, combo.getMultiplier());
	}
}
