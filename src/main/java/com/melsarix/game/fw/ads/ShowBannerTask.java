/*
 * UI-thread task posted by AdmobBanner.setPosition. It moves the banner to one of six parent
 * corners or edge centres, then makes it visible and tells PandaRun that ads are showing.
 */
package com.melsarix.game.fw.ads;

import android.view.View;
import android.widget.RelativeLayout;

import ninja.konoha.run.PandaRun;

class ShowBannerTask implements Runnable {

	private final int position;

	final AdmobBanner owner;

	ShowBannerTask(AdmobBanner banner, int pos) {
		owner = banner;
		position = pos;
	}

	public void run() {
		// Each case builds new WRAP_CONTENT params with one vertical rule and one horizontal rule.
		// Starting fresh means no rule from an earlier placement carries over, such as
		// ALIGN_PARENT_TOP after a move to the bottom.
		switch (position) {
		case AdmobBanner.POSITION_TOP_LEFT:
			RelativeLayout.LayoutParams topLeftParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			topLeftParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			topLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			owner.adView.setLayoutParams(topLeftParams);
			break;
		case AdmobBanner.POSITION_TOP_CENTER:
			RelativeLayout.LayoutParams topCenterParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			topCenterParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			// CENTER_HORIZONTAL centres the banner along the top edge; the bottom-centre case does
			// the same along the bottom edge.
			topCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			owner.adView.setLayoutParams(topCenterParams);
			break;
		case AdmobBanner.POSITION_TOP_RIGHT:
			RelativeLayout.LayoutParams topRightParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			topRightParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			topRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			owner.adView.setLayoutParams(topRightParams);
			break;
		case AdmobBanner.POSITION_BOTTOM_LEFT:
			RelativeLayout.LayoutParams bottomLeftParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomLeftParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			owner.adView.setLayoutParams(bottomLeftParams);
			break;
		case AdmobBanner.POSITION_BOTTOM_CENTER:
			RelativeLayout.LayoutParams bottomCenterParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomCenterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			owner.adView.setLayoutParams(bottomCenterParams);
			break;
		case AdmobBanner.POSITION_BOTTOM_RIGHT:
			RelativeLayout.LayoutParams bottomRightParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomRightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			owner.adView.setLayoutParams(bottomRightParams);
			break;
		}
		// Runs for every code, including one that no case matches, so an unknown position still
		// shows the banner at its current layout.
		owner.adView.setVisibility(View.VISIBLE);
		PandaRun
				.showAds();
	}
}
