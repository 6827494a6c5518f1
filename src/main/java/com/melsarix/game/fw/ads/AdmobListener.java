/*
 * Forwards interstitial load results to its AdmobBanner: a load sets adLoaded, a failure clears
 * it, and closing an ad starts loading the next one so another is ready.
 */
package com.melsarix.game.fw.ads;

import com.google.android.gms.ads.AdListener;
import com.melsarix.game.fw.util.Logger;

class AdmobListener extends AdListener {

	final AdmobBanner owner;

	AdmobListener(AdmobBanner banner) {
		this.owner = banner;
	}

	@Override
	public void onAdClosed() {
		Logger.log("AdmobUtils::onAdClosed()");
		owner.loadInterstitial();
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
		Logger.log("AdmobUtils::onAdFailedToLoad()");
		owner.setAdLoaded(false);
	}

	@Override
	public void onAdLoaded() {
		Logger.log("AdmobUtils::onAdLoaded()");
		owner.setAdLoaded(true);
	}
}
