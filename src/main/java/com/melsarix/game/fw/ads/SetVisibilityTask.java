/*
 * UI-thread task that applies a stored visibility to the banner view, without notifying PandaRun
 * as the show and hide tasks do.
 */
package com.melsarix.game.fw.ads;

class SetVisibilityTask implements Runnable {
	private final int visibility;

	final AdmobBanner owner;

	SetVisibilityTask(AdmobBanner banner, int vis) {
		this.owner = banner;
		this.visibility = vis;
	}

	public void run() {
		owner.adView.setVisibility(visibility);
	}
}
