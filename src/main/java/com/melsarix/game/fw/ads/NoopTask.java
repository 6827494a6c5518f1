package com.melsarix.game.fw.ads;

class NoopTask implements Runnable {
	final AdmobBanner owner;

	NoopTask(AdmobBanner adUtils) {
		owner = adUtils;
	}

	public void run() {
	}
}
