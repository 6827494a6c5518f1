package com.melsarix.game.fw.ads;

import android.view.View;
import android.widget.RelativeLayout;

import ninja.konoha.run.PandaRun;

class ShowBannerTask implements Runnable {

	private final int position;

	final AdmobBanner owner;

	ShowBannerTask(AdmobBanner adUtils, int pos) {
		owner = adUtils;
		position = pos;
	}

	public void run() {
		switch (position) {
		case AdmobBanner.POSITION_TOP_LEFT:
			RelativeLayout.LayoutParams lp0 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp0.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			owner.adView.setLayoutParams(lp0);
			break;
		case AdmobBanner.POSITION_TOP_CENTER:
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
			owner.adView.setLayoutParams(lp1);
			break;
		case AdmobBanner.POSITION_TOP_RIGHT:
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			owner.adView.setLayoutParams(lp2);
			break;
		case AdmobBanner.POSITION_BOTTOM_LEFT:
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			owner.adView.setLayoutParams(lp3);
			break;
		case AdmobBanner.POSITION_BOTTOM_CENTER:
			RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp4.addRule(RelativeLayout.CENTER_HORIZONTAL);
			owner.adView.setLayoutParams(lp4);
			break;
		case AdmobBanner.POSITION_BOTTOM_RIGHT:
			RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			owner.adView.setLayoutParams(lp5);
			break;
		}
		owner.adView.setVisibility(View.VISIBLE);
		PandaRun
				.showAds();
	}
}
