/*
 * Robolectric tests of the in-house promotion against a GameServer on loopback. After launch, a
 * PromoAd appears on the HUD; its click opens the store page and its dismissals are counted. The
 * in-house flag check answers false for "yes" and for an unreachable server, and true for "TRUE"
 * with a newline.
 */
package com.melsarix.game.fw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

import ninja.konoha.run.Launch;
import ninja.konoha.run.PandaRun;
import ninja.konoha.run.support.GamePrefs;
import ninja.konoha.run.support.InHouseAdsCheckTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PromoAdTest {
	private GameServer server;

	@After
	public void stopServer() {
		// Every test assigns server before anything else, so this never sees null.
		server.stop();
	}

	@Test
	public void launchShowsAPromotionThatCountsDismissalsAndOpensTheMarket() throws Exception {
		// The constructor argument is the flag text the server answers, the same text that
		// setPromoFlag later replaces.
		server = new GameServer("true").pointSettingsHere();
		PandaRun game = Launch.pandaRun();
		// The promotion appears only after background work, so the looper runs until the HUD holds
		// exactly one child.
		assertTrue(Launch.idleUntil(() -> game.getCamera().getHUD().getChildCount() == 1));
		PromoAd promo = (PromoAd) game.getCamera().getHUD().getChildByIndex(0);
		String[] row = null;
		// Picks the APP_PROMOTIONS row whose first column is the shown app's name. Its third
		// column is the package id the market link must carry.
		for (String[] candidate : AdManager.APP_PROMOTIONS) {
			if (candidate[0].equals(promo.getAppName())) {
				row = candidate;
			}
		}

		promo.click();
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=" + row[2], opened.getDataString());

		// Two dismissals count 2 under the app's name, and afterwards the HUD is empty.
		promo.dismiss();
		promo.dismiss();
		assertEquals(2, GamePrefs.getInstance().getCounter(promo.getAppName()));
		assertEquals(0, game.getCamera().getHUD().getChildCount());
	}

	/**
	 * Runs one InHouseAdsCheckTask and waits until its callback has set a value, because flag
	 * stays null until the task answers.
	 */
	private Boolean checkInHouseFlag() {
		AtomicReference<Boolean> flag = new AtomicReference<Boolean>();
		new InHouseAdsCheckTask(flag::set).execute();
		assertTrue(Launch.idleUntil(() -> flag.get() != null));
		return flag.get();
	}

	@Test
	public void inHouseFlagIsTrueOnlyForTrue() throws Exception {
		server = new GameServer("yes").pointSettingsHere();
		assertFalse(checkInHouseFlag());
		server.setPromoFlag("TRUE\n");
		assertTrue(checkInHouseFlag());
	}

	@Test
	public void inHouseFlagIsFalseWithoutAServerAndNothingIsShown() throws Exception {
		server = new GameServer("true").pointSettingsHere();
		// The server is stopped before launch, so both the launch's check and this one find no
		// server.
		server.stop();
		PandaRun game = Launch.pandaRun();
		// Tasks run one after another, so the launch's check has answered once this one has.
		assertFalse(checkInHouseFlag());
		assertFalse(game.isInHouseAds());
		assertEquals(0, game.getCamera().getHUD().getChildCount());
	}
}
