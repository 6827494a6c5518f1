/*
 * Starts PandaRun against a local GameServer whose promo flag is "true" and waits for server time
 * and a HUD promotion. It then prints the banner's size and visibility, the time offset, the
 * in-house flag, the promotion shown, and whether pools and renderer exist. The server is stopped
 * in finally even when the launch throws.
 */
package ninja.konoha.run;

import com.google.android.gms.ads.AdView;
import com.melsarix.game.fw.ads.PromoAd;

import ninja.konoha.run.pool.EntityPools;
import ninja.konoha.run.support.TimeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/**
 * The README's start command: launches PandaRun under Robolectric, with the server stand-in on
 * loopback, and prints what the launch set up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		GameServer server = new GameServer("true").pointSettingsHere();
		try {
			PandaRun game = Launch.pandaRun();
			// The wait's result is ignored: after 10 s the test goes on and prints whatever was
			// reached.
			Launch.idleUntil(() -> game.isTimeFetched() && game.getCamera().getHUD().getChildCount() > 0);
			AdView banner = (AdView) game.getRootLayout().getChildAt(0);
			System.out.println("PandaRun started");
			System.out.println("banner in the root layout: " + banner.getAdSize().getWidth() + "x"
					+ banner.getAdSize().getHeight() + ", visible " + (banner.getVisibility() == AdView.VISIBLE));
			System.out.println("server time fetched: " + game.isTimeFetched() + ", offset "
					+ TimeManager.getInstance().getTimeOffset() + " ms");
			System.out.println("in-house ads flag: " + game.isInHouseAds());
			// The promotion line is guarded because the wait may have ended without one.
			if (game.getCamera().getHUD().getChildCount() > 0) {
				System.out.println("promotion shown: "
						+ ((PromoAd) game.getCamera().getHUD().getChildByIndex(0)).getAppName());
			}
			System.out.println("pools created: " + (EntityPools.getInstance() != null)
					+ ", renderer created: " + (game.getPlayer().getRender() != null));
		} finally {
			server.stop();
		}
	}
}
