package com.pelvedex.imotracking.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

public class ImoUtil {

    /**
     * The device's Android id, or "" where it has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * Maker, model, Android version and locale, separated by "|".
     */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + Locale.getDefault();
    }
}
