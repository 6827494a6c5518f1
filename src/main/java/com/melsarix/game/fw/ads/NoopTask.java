/*
 * Runnable whose run does nothing; it only keeps its AdmobBanner reference.
 */
package com.melsarix.game.fw.ads;

class NoopTask implements Runnable {
	final AdmobBanner owner;

	NoopTask(AdmobBanner banner) {
		owner = banner;
	}

	public void run() {
	}
}
