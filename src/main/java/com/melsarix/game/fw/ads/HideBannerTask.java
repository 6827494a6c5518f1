/*
 * UI-thread task that makes the banner invisible and then tells PandaRun to hide its ads.
 */
package com.melsarix.game.fw.ads;

import android.view.View;

import ninja.konoha.run.PandaRun;

class HideBannerTask implements Runnable {

	final AdmobBanner owner;

	HideBannerTask(AdmobBanner banner) {
		this.owner = banner;
	}

	public void run() {
		owner.adView.setVisibility(View.INVISIBLE);
		PandaRun.hideAds();

	}
}
