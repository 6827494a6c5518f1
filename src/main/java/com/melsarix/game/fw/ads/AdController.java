/*
 * Holds an Activity reference set by its private constructor. The static setup, start, stop,
 * configuration and callback methods and the ad-event methods all return without effect. isReady
 * and isShowing report false, so a caller that waits on either of them never goes on to show
 * anything from here.
 */
package com.melsarix.game.fw.ads;

import android.app.Activity;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyV4VCReward;

import ninja.konoha.run.ads.AdConfig;

import org.andengine.util.call.Callback;

public class AdController {
    private static boolean initialized = false;
    private Activity activity;

    private Callback<Void> callback;

    private static AdConfig config;

    static final String APP_ID = "";
    static final String ZONE_ID = "";
    private static AdController instance;

    private AdController(Activity activity) {
        this.activity = activity;
    }

    public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {

    }

    public void onAdColonyAdStarted(AdColonyAd ad) {

    }

    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {

    }

    public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {

    }

    public static void init(Activity activity) {

    }

    public static void start() {
        
    }

    public static void stop() {

    }

    public static void setConfig(AdConfig config) {
        
    }

    private void release() {

    }

    public static boolean isReady() {
        // Returns false whatever has been set or called before.
        return false;

    }

    public static boolean isShowing() {
        return false;
    }

    public static void setCallback(Callback<Void> callback) {

    }

    private boolean isAvailable() {

        return false;
    }

}
