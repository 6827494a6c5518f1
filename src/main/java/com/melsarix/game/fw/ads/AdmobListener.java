package com.melsarix.game.fw.ads;

import com.google.android.gms.ads.AdListener;
import com.melsarix.game.fw.util.Logger;

class AdmobListener extends AdListener {

	final AdmobBanner owner;

	AdmobListener(AdmobBanner adUtils) {
		this.owner = adUtils;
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
