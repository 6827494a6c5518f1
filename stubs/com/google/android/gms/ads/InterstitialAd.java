// Stand-in for Play services ads' InterstitialAd: a request "loads" at once and tells the listener;
// show works once loaded; close() stands for the user closing the shown ad, which tells the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;
	private boolean showing;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isShowing() {
		return showing;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			showing = true;
		}
	}

	public void close() {
		if (showing) {
			showing = false;
			if (listener != null) {
				listener.onAdClosed();
			}
		}
	}
}
