package ninja.konoha.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import ninja.konoha.run.pool.EntityPools;
import ninja.konoha.run.support.GamePrefs;
import ninja.konoha.run.support.TimeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PandaRunTest {
	private GameServer server;

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void launchCreatesThePartsAndPutsTheBannerInTheRootLayout() throws Exception {
		server = new GameServer("true").pointSettingsHere();
		PandaRun game = Launch.pandaRun();

		assertNotNull(GamePrefs.getInstance());
		assertNotNull(EntityPools.getInstance());
		assertNotNull(game.getPlayer().getRender());
		assertEquals(1, game.getRootLayout().getChildCount());
		assertTrue(game.getRootLayout().getChildAt(0) instanceof AdView);
		assertTrue(Launch.idleUntil(() -> game.isTimeFetched() && game.isInHouseAds()));
		assertTrue(TimeManager.getInstance().getServerTime() > 0);
	}
}
