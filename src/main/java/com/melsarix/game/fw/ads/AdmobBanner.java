/*
 * Wraps one AdMob banner view and one interstitial for the game activity. createBanner must run
 * first: it sets the activity and adView that every other method checks, attaches the banner
 * hidden at the top left, and starts loading both ads. Later position and visibility changes are
 * posted to the UI thread as small Runnable tasks. AdmobListener reports interstitial load results
 * into adLoaded, which gates showLoadedInterstitial.
 */
package com.melsarix.game.fw.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melsarix.game.config.DebugFlags;
import com.melsarix.game.fw.activity.RGame;

public class AdmobBanner {

	private Activity activity;

	private boolean adLoaded;

	private boolean interstitialLoading;

	private InterstitialAd interstitial;

	AdView adView;

	/**
	 * Position codes 0 to 5 are the ones ShowBannerTask understands; any other value leaves the
	 * layout as it was.
	 */
	public static final int POSITION_TOP_LEFT = 0;

	public static final int POSITION_TOP_CENTER = 1;

	public static final int POSITION_TOP_RIGHT = 2;

	public static final int POSITION_BOTTOM_LEFT = 3;

	public static final int POSITION_BOTTOM_CENTER = 4;

	public static final int POSITION_BOTTOM_RIGHT = 5;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected AdView createBanner(RGame context, AdSize adSize,
			String bannerUnitId, String interstitialUnitId) {

		this.activity = context;
		interstitialLoading = false;

		adView = new AdView(context);
		// The software layer type exists only from API 11, hence the version check.
		if (Build.VERSION.SDK_INT >= 11)
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		adView.setLayoutParams(layoutParams);
		adView.setAdUnitId(bannerUnitId);
		adView.setAdSize(adSize);
		context.getRootLayout().addView(adView);
		// The banner starts invisible, so nothing appears until setPosition or setBannerVisible
		// shows it.
		adView.setVisibility(View.INVISIBLE);
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(interstitialUnitId);

		// The listener is attached to the interstitial only, so adLoaded tracks the interstitial,
		// not the banner.
		interstitial.setAdListener(new AdmobListener(this));
		AdRequest adRequest = buildAdRequest();

		adView.loadAd(adRequest);
		loadInterstitial();
		return adView;
	}

	protected void setPosition(int pos) {

		if (activity == null) {
			return;
		}
		if (adView == null) {
			return;
		}
		// Layout changes must happen on the UI thread, so the move is posted as a task rather than
		// done here.
		activity.runOnUiThread(new ShowBannerTask(this, pos));
	}

	protected void setBannerVisible(boolean visible) {
		if (activity == null) {
			return;
		}
		if (adView == null) {
			return;
		}
		// INVISIBLE rather than GONE keeps the banner's layout space. The task is posted only when
		// the visibility actually changes.
		int visibility = visible ? View.VISIBLE : View.INVISIBLE;
		if (adView.getVisibility() != visibility) {
			activity.runOnUiThread(new SetVisibilityTask(this, visibility));
		}
	}

	protected void hideBanner() {

		if (activity == null) {
			return;
		}
		if (adView == null) {
			return;
		}

		activity.runOnUiThread(new HideBannerTask(this));

	}

	final void setAdLoaded(boolean loaded) {
		this.adLoaded = loaded;
	}

	final void loadInterstitial() {
		if (activity == null) {
			return;
		}
		if (interstitial == null) {
			return;
		}
		this.interstitialLoading = true;

		// Exceptions from loadAd are discarded, so a failed request shows up only as the absence
		// of a later onAdLoaded.
		try {
			this.interstitial.loadAd(buildAdRequest());
		} catch (Exception ignored) {
		}
	}

	/**
	 * Shows the interstitial only after AdmobListener has reported a load; otherwise the call does
	 * nothing.
	 */
	final void showLoadedInterstitial() {
		if (adLoaded) {
			interstitial.show();
		}
	}

	protected boolean isInterstitialShown() {

		return false;
	}

	private AdRequest buildAdRequest() {

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// In test mode, the listed device ids and the emulator are registered as test devices;
		// otherwise the request carries no extras.
		if (DebugFlags.isTestMode()) {
			adRequestBuilder.addTestDevice("F48BAB0EA39352E0BD0E5F585F8FA7FC");
			adRequestBuilder.addTestDevice("F969A480F7FE2C602134D2135856E800");
			adRequestBuilder.addTestDevice("3E87ACA63DBA56FA6E8E1EF9B4E83EC2");
			adRequestBuilder.addTestDevice("26E5BF4592D957FBB0EB11736B48903A");
			adRequestBuilder.addTestDevice("6E2AFF574EC935F9451FC573C9012148");
			adRequestBuilder.addTestDevice("91D1BFE394E81D11C05850ADF1C461ED");
			adRequestBuilder.addTestDevice("3223377BFC7BA20DBC1FCD07CAD7F892");
			adRequestBuilder.addTestDevice("7E08A2DC35C41D8B81C40BE6A4BCCFD0");
			adRequestBuilder.addTestDevice("D07384A955C2BA987CF76311713A18A2");
			adRequestBuilder.addTestDevice("635952B78513D368D7233211E4793DD5");
			adRequestBuilder.addTestDevice("7263961D504E60F473789FCA0CA88C9A");

			adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		}

		return adRequestBuilder.build();
	}

	/**
	 * Scales the measured pixel width into camera units. For example, a 320 px banner with
	 * CAMERA_WIDTH 800 and DEVICE_WIDTH 1600 gives 160. Without a banner the result is 0.
	 */
	protected float getBannerWidth() {
		// Banner width scaled from device pixels to camera units
		return adView != null ? (adView.getMeasuredWidth() * RGame.CAMERA_WIDTH
				/ RGame.DEVICE_WIDTH) : 0;
	}

}
