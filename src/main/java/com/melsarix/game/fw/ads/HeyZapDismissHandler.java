/*
 * Dismiss callback for one promoted app name. It asks the game reference to save a counter under
 * that name, then reads the counter back only to log it. It reaches the game through
 * AdManager.gameActivity, so AdManager.init must have run first.
 */
package com.melsarix.game.fw.ads;

import com.melsarix.game.fw.util.Logger;

import org.andengine.util.call.Callback;

class HeyZapDismissHandler implements Callback<Void> {
	private final String appName;
	
	public void onDismiss(Void value) {
		AdManager.gameActivity.getGameRef()
				.saveCounter(this.appName);
		Logger.debug("AdManager::localAdwithHeyZapShow() appName =  ",
				this.appName);
		int numOfDismiss = AdManager.gameActivity.getGameRef()
				.getCounter(
						this.appName);
		Logger.debug("AdManager::localAdwithHeyZapShow() dismiss ",
				this.appName, " - numOfDismiss = ", numOfDismiss);
	}

	HeyZapDismissHandler(String appName) {
		this.appName = appName;
	}

	@Override
	public void onCallback(Void pCallbackValue) {
		onDismiss(pCallbackValue);
		
	}
}
