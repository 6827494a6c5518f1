/*
 * Launches PandaRun once and checks what startup created: the shared singletons, the scene, the
 * player with its renderer, the camera follower and the combo multiplier. It also checks that an
 * AdView is the first child of the root layout.
 */
package ninja.konoha.run;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import ninja.konoha.run.pool.EntityPools;
import ninja.konoha.run.support.GamePrefs;
import ninja.konoha.run.support.TimeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PandaRunTest {

	@Test
	public void launchCreatesThePartsAndPutsTheBannerInTheRootLayout() {
		PandaRun game = Launch.pandaRun();

		// The activity's game reference is the GamePrefs singleton itself.
		assertSame(GamePrefs.getInstance(), game.getGameRef());
		assertNotNull(TimeManager.getInstance());
		assertNotNull(EntityPools.getInstance());
		assertNotNull(game.getScene());
		assertNotNull(game.getPlayer().getRender());
		assertNotNull(game.getCameraFollower());
		assertNotNull(game.getComboMultiplier());
		assertTrue(game.getRootLayout().getChildAt(0) instanceof AdView);
	}
}
