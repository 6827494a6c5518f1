/*
 * Process-wide store over one private SharedPreferences file, holding the install referrer, a
 * reported flag, an app id and an AppConfig. Every setter commits synchronously. The app id and
 * config are also cached in memory, so later reads skip the preferences.
 */
package com.pelvedex.imotracking.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelvedex.imotracking.model.AppConfig;

public class PreferencesManager {
    private SharedPreferences mPref;

    private static final String REFERRER = "referrer";
    private static final String IS_REPORTED = "is_reported";
    private static final String APP_ID = "app_id";
    private static final String APP_CONFIG = "app_config";

    private static volatile PreferencesManager sInstance = null;
    private int mAppId;
    private AppConfig mAppConfig;

    private PreferencesManager(Context context) {
        mPref = context.getSharedPreferences("PelveDex_Pref", Context.MODE_PRIVATE);
    }

    public static PreferencesManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PreferencesManager.class) {
                if (sInstance == null) {
                    sInstance = new PreferencesManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public String getReferrer() {
        // Returns an empty string until a referrer has been saved.
        return mPref.getString(REFERRER, "");
    }

    public void setReferrer(String referrer) {
        mPref.edit().putString(REFERRER, referrer).commit();
    }

    public boolean isReportedReferrer() {
        return mPref.getBoolean(IS_REPORTED, false);
    }

    public void markAsReported() {
        mPref.edit().putBoolean(IS_REPORTED, true).commit();
    }

    public void setAppId(int appId) {
        mAppId = appId;
        mPref.edit().putInt(APP_ID, appId).commit();
    }

    public int getAppId() {
        // Zero also means not yet loaded, so a stored id of 0 is re-read from preferences on every
        // call.
        if (mAppId == 0) {
            mAppId = mPref.getInt(APP_ID, 0);
        }
        return mAppId;
    }

    public void setAppConfig(AppConfig appConfig) {
        mAppConfig = appConfig;
        // The config is kept as Gson JSON, so AppConfig has to survive a Gson round trip.
        String s = GsonSingleton.getInstance().toJson(appConfig);
        mPref.edit().putString(APP_CONFIG, s).commit();
    }

    public AppConfig getAppConfig() {
        if (mAppConfig == null) {
            String s = mPref.getString(APP_CONFIG, "");
            // Stays null when nothing is stored. A stored string is parsed once and then served
            // from the cache.
            if (!TextUtils.isEmpty(s)) {
                mAppConfig = GsonSingleton.getInstance().fromJson(s, AppConfig.class);
            }
        }
        return mAppConfig;
    }

}
