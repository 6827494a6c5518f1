package com.melsarix.game.fw.ads;

import android.view.View;

import ninja.konoha.run.PandaRun;

class HideBannerTask implements Runnable {

	final AdmobBanner owner;

	HideBannerTask(AdmobBanner adUtils) {
		this.owner = adUtils;
	}

	public void run() {
		owner.adView.setVisibility(View.INVISIBLE);
		PandaRun.hideAds();

	}
}
