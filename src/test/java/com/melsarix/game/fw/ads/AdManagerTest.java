/*
 * Robolectric tests of the ads that appear after PandaRun is launched. The banner is the root
 * layout's first child and is sized by screen class. It is placed by layout rules and stays hidden
 * until shown. It is absent when the ad-free feature was bought before launch, and it stays hidden
 * when the feature is bought later. A reflective helper reads private fields to reach the
 * interstitial.
 */
package com.melsarix.game.fw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import ninja.konoha.run.Launch;
import ninja.konoha.run.PandaRun;
import ninja.konoha.run.support.GamePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	/**
	 * Only fields declared on type itself are found, not inherited ones. owner is null for a
	 * static field.
	 */
	private static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void bannerIsPlacedShownAndHidden() {
		PandaRun game = Launch.pandaRun();
		AdView banner = (AdView) game.getRootLayout().getChildAt(0);
		assertSame(AdSize.BANNER, banner.getAdSize());
		// The launch adds the banner invisible, and it stays that way until a show request.
		assertEquals(View.INVISIBLE, banner.getVisibility());

		AdManager.showBannerAt(AdmobBanner.POSITION_BOTTOM_CENTER);
		// getRules is indexed by rule. TRUE means the rule is set and 0 means it is not, so the
		// banner must be bottom-centred with no leftover top alignment.
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(PandaRun.isAdsShown());

		// setBannerVisible(false) only hides the banner. isAdsShown is checked false only after
		// hideBanner.
		AdManager.setBannerVisible(false);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		AdManager.showBannerAt(AdmobBanner.POSITION_TOP_LEFT);
		AdManager.hideBanner();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertFalse(PandaRun.isAdsShown());

		// Once the banner is disabled, neither placing it nor setting it visible shows it again.
		AdManager.disableBanner();
		AdManager.showBannerAt(AdmobBanner.POSITION_BOTTOM_CENTER);
		AdManager.setBannerVisible(true);
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void xlargeScreenGetsALeaderboard() {
		PandaRun game = Launch.pandaRun();
		assertSame(AdSize.LEADERBOARD, ((AdView) game.getRootLayout().getChildAt(0)).getAdSize());
	}

	@Test
	public void adFreePurchaseShowsNoBanner() {
		// The purchase is stored before launch, so the launch adds no child at all.
		GamePrefs.init(RuntimeEnvironment.getApplication());
		GamePrefs.getInstance().setFeatureUnlocked(true);
		assertEquals(0, Launch.pandaRun().getRootLayout().getChildCount());
	}

	@Test
	public void adFreeBoughtAfterLaunchKeepsTheBannerHidden() {
		PandaRun game = Launch.pandaRun();
		// The banner already exists here, but a show request after the purchase leaves it
		// invisible.
		GamePrefs.getInstance().setFeatureUnlocked(true);
		AdManager.showBannerAt(AdmobBanner.POSITION_BOTTOM_CENTER);
		assertEquals(View.INVISIBLE, game.getRootLayout().getChildAt(0).getVisibility());
	}

	@Test
	public void interstitialShowsAndReloadsAfterClosing() throws Exception {
		Launch.pandaRun();
		// bannerAd is a static field of AdManager, so owner is null. interstitial is an instance
		// field of that AdmobBanner.
		Object banner = field(null, AdManager.class, "bannerAd");
		InterstitialAd interstitial = (InterstitialAd) field(banner, AdmobBanner.class, "interstitial");
		// The launch loads an interstitial before any request for one.
		assertTrue(interstitial.isLoaded());

		AdManager.showInterstitial(true);
		// The main looper is run until the ad reports that it is showing.
		Launch.idleUntil(interstitial::isShowing);
		assertTrue(interstitial.isShowing());
		// Showing uses up the loaded ad.
		assertFalse(interstitial.isLoaded());

		interstitial.close();
		// Closing loads the next ad, which is already loaded when close returns.
		assertTrue(interstitial.isLoaded());
	}
}
