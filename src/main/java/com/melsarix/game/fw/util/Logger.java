/*
 * Static helpers that send their arguments to the Android log under one tag, each at its own
 * level: verbose, debug or info.
 */
package com.melsarix.game.fw.util;

import android.util.Log;

/**
 * Writes its arguments, joined without separators, to the Android log.
 */
public class Logger {

	private static final String TAG = "Game";

	public static void log(Object... args) {
		Log.v(TAG, join(args));
	}

	public static void debug(Object... args) {
		Log.d(TAG, join(args));
	}

	public static void info(Object... args) {
		Log.i(TAG, join(args));
	}

	public static void debugValue(String name, Object value) {
		Log.d(TAG, join(name, " = ", value));
	}

	/**
	 * Appends each argument's string form with no separator, and a null argument appears as
	 * "null", so debugValue("lives", 3) logs "lives = 3".
	 */
	private static String join(Object... args) {
		StringBuilder sb = new StringBuilder();
		for (Object arg : args) {
			sb.append(arg);
		}
		return sb.toString();
	}
}
