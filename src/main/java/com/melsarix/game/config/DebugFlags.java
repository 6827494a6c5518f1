package com.melsarix.game.config;

/**
 * Build flags: ads on, test ads and debug output off.
 */
public class DebugFlags {

	private static final boolean ADS_ENABLED = true;

	private static final boolean TEST_MODE = false;

	private static final boolean DEBUG = false;

	public static boolean isAdsEnabled() {
		return ADS_ENABLED;
	}

	public static boolean isTestMode() {
		return TEST_MODE;
	}

	public static boolean isDebug() {
		return DEBUG;
	}
}
