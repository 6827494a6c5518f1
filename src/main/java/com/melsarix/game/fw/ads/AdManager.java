/*
 * Static ad coordinator that every caller shares. init stores the game activity and decides once
 * whether ads are enabled. showBanner then builds an AdmobBanner sized to the screen, and the
 * positioning, visibility and loaded-interstitial calls forward to that banner. enabled starts
 * false, so each gated call does nothing until init runs, and disableBanner turns it off again.
 * Promotions load their images and hand the APP_PROMOTIONS table to a PromoAd, while
 * showInterstitial hands off to PandaRun.
 */
package com.melsarix.game.fw.ads;

import android.content.res.Configuration;

import com.badlogic.gdx.math.MathUtils;
import com.google.android.gms.ads.AdSize;
import com.melsarix.game.config.DebugFlags;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;
import com.melsarix.game.fw.util.Logger;

import ninja.konoha.run.PandaRun;
import ninja.konoha.run.manager.SkillManager;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class AdManager {

	private static int localShowCount;

	private static int admobShowCount;

	private static boolean enabled;

	private static AdmobBanner bannerAd;

	private static final String HEYZAP_APP_ID = "";

	private static final String ADMOB_APP_ID = "";

	private static final String INTERSTITIAL_ID = "";

	private static final int INITIAL_COUNT = 0;

	private static final int MAX_LOCAL_SHOWS = 3;

	private static final int MAX_ADMOB_SHOWS = 3;

	/**
	 * Each row has six string columns. Column 1 is the image file that copyPromoImages loads under
	 * apppromote2, and the whole table is passed to PromoAd.
	 */
	public static String[][] APP_PROMOTIONS = {
		{ "zombieage3", "zombie_age_2_605x350.png", "com.melsarix.game.zombie3", "50", "4.5","" },
		{ "ninjarevenge", "ninja_revenge_605x350.png", "com.melsarix.game.ninja", "25", "4.1","203,013" },
		{ "pandajumpseason", "pandajumpseasons_650x350.png", "com.melsarix.game.jump2", "10", "4.1","31,356" },
		{ "mythofpirate", "mythofpirates_605x350.png", "com.melsarix.game.gmop", "15", "4.1","36,511" }};


    public static String[] PROMO_DEFAULT = { "zombieage3", "zombie_age_2_605x350.png", "com.melsarix.game.zombie3", "50", "4.5", "" };


    private static PromoAd promoAd;
	static RGame gameActivity;
	public static boolean showingInterstitial;

	/**
	 * Returns 0 before init has set gameActivity, which makes both play-count checks below fail.
	 */
	private static int getPlayCount() {
		if (gameActivity != null) {
			return gameActivity.getGameRef()
					.getPlayCount();
		} else {
			return 0;
		}
	}

	/**
	 * Ads end up enabled only when both the debug flag and the game's own setting allow them; the
	 * show counters restart at zero on every call.
	 */
	public static void init(RGame a) {
		gameActivity = a;
		localShowCount = INITIAL_COUNT;
		admobShowCount = INITIAL_COUNT;
		enabled = true;
		if (!DebugFlags.isAdsEnabled())
			enabled = false;

		if (!gameActivity.getGameRef().isAdEnabled())
			enabled = false;

		showingInterstitial = false;
		
	
	}

	/**
	 * Each call builds a fresh AdmobBanner and replaces the previous reference. Extra-large
	 * screens get a leaderboard, and every other size gets the standard banner.
	 */
	public static void showBanner(boolean isSplashScreen) {

		if (!enabled) {

			return;
		}

		bannerAd = new AdmobBanner();
		String bannerId = "";
		String interstitialId = "";

        int size = (gameActivity.getResources()
                .getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);

		showingInterstitial = isSplashScreen;
        if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            bannerAd.createBanner(gameActivity, AdSize.LEADERBOARD,
                    bannerId, interstitialId);
        } else if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            bannerAd.createBanner(gameActivity, AdSize.BANNER, bannerId,
                    interstitialId);
        } else {
            bannerAd.createBanner(gameActivity, AdSize.BANNER, bannerId,
                    interstitialId);
        }

	}

	public static String marketLink(String appName) {
		return "market://details?id=" + appName;
	}

	public static String toUrlPath(String fileName) {
		return "" + fileName;
	}

	/**
	 * Besides hiding the banner, this clears enabled, so showBanner, showBannerAt,
	 * setBannerVisible and showPromotions do nothing until init runs again; hideBanner itself is
	 * not gated.
	 */
	public static void disableBanner() {

		enabled = false;

		if (bannerAd != null) {
			bannerAd.hideBanner();
		}
	}

	public static void showPromotions() {
		if (!enabled) {
			return;
		}

        // The images are loaded before the PromoAd is built from the same table.
        copyPromoImages(gameActivity);

        promoAd = new PromoAd(APP_PROMOTIONS,
                RGame.getContext().getCamera());

	}

    private static void copyPromoImages(BaseGameActivity context) {
        for (int i = 0; i < APP_PROMOTIONS.length; i++) {
			AssetLoader.load(context,
                    "apppromote2/" + APP_PROMOTIONS[i][1], true);
		}
	}

	public static void showBannerAt(int position) {
		if (!enabled) {
			return;
		}
		// Ad-free players keep the banner where it is. This check comes after the enabled check,
		// so a disabled manager never consults SkillManager.
		if (SkillManager.getInstance().isAdFree()) {
			return;
		}

		if (bannerAd != null) {
			bannerAd.setPosition(position);
		}
	}

	public static void setBannerVisible(boolean visible) {
		if (!enabled) {
			return;
		}
		if (SkillManager.getInstance().isAdFree()) {
			return;
		}

		if (bannerAd != null) {
			bannerAd.setBannerVisible(visible);
		}

	}

	public static void hideBanner() {

		if (bannerAd != null) {
			bannerAd.hideBanner();
		}

	}

	/**
	 * Scene ads are neither allowed nor shown here: both scene methods return false for any scene.
	 */
	public static boolean isSceneAdAllowed(Scene target) {
		return false;
	}

	public static boolean showSceneAd(Scene target, boolean isHard) {
		return false;
	}

	public static void showLoadedInterstitial() {
		if (bannerAd != null) {
			bannerAd.showLoadedInterstitial();
		}
	}

	/**
	 * Delegates to PandaRun and returns false regardless of hardCheck.
	 */
	public static boolean showInterstitial(boolean hardCheck) {
		PandaRun.showInterstitial();
		System.out.println("Show Interstitial Now");
		return false;
	}

	/**
	 * Refuses once localShowCount exceeds MAX_LOCAL_SHOWS or when fewer than 10 plays are
	 * recorded. Otherwise the chance in percent is playCount + 15, capped at 50, or 100 while
	 * nothing has been shown yet. Example: 20 plays give 35, so r passes on 35 of its 100 values;
	 * 40 plays give 55, which is capped to 50.
	 */
	private static boolean canShowLocalAd() {
		// Ad Count Check
		if (localShowCount > MAX_LOCAL_SHOWS) {
			Logger.log(
					"AdManager::localConditionCheck()",
					"ads was show more than ",
					MAX_LOCAL_SHOWS);
			return false;
		}

		// Play Time Check
		int playCount = getPlayCount();
		if (playCount < 10) {
			Logger.log(
					"AdManager::localConditionCheck()",
					"not enough play time");
			return false;
		}

		int localAdsRatio = playCount + 15;
		localAdsRatio = localAdsRatio > 50 ? 50 : localAdsRatio;
		if (localShowCount == 0) {
			localAdsRatio = 100;
		}
		// MathUtils.random includes both ends, so r lies in 0..99 and a ratio of 100 always
		// passes.
		int r = MathUtils.random(0, 99);

		Logger.log(
				"AdManager::localConditionCheck() - localAdsRatio = ",
				localAdsRatio,
				"r =",
				r);

		return r < localAdsRatio;
	}

	/**
	 * Uses the same gate as canShowLocalAd, applied to admobShowCount, but without the first-show
	 * certainty, so even the first AdMob show passes at most half the time.
	 */
	private static boolean canShowAdmob() {
		// Count Check
		if (admobShowCount > MAX_ADMOB_SHOWS) {
			Logger.log(
					"AdManager::admobConditionCheck()",
					"ads was show more than ",
					MAX_ADMOB_SHOWS);
			return false;
		}
		// Play Times Check
		int playCount = getPlayCount();
		if (playCount < 10) {
			Logger.log(
					"AdManager::admobConditionCheck()",
					"not enough play time");
			return false;
		}
		Logger.log("AdManager::admobConditionCheck() - getPlayTimes() = ", getPlayCount());
		int admobAdsRatio = playCount + 15;
		// Maximum 50
		admobAdsRatio = admobAdsRatio > 50 ? 50 : admobAdsRatio;

		int r = MathUtils.random(0, 99);

		Logger.log(
				"AdManager::admobConditionCheck() - localAdsRatio = ",
				admobAdsRatio,
				"r =",
				r);

		return r < admobAdsRatio;
	}
}
