/*
 * Wraps one private SharedPreferences file with a single editor and a map of the values put since
 * the last commit. Each get checks that map first, so a value put without flush is read back at
 * once, before it reaches storage.
 */
package com.melsarix.game.fw.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A named SharedPreferences store. A value put is read back at once; put writes it to storage now
 * when flush is set, and commit writes the values put without it.
 */
public class PreferenceStore {

	private final SharedPreferences prefs;

	private final SharedPreferences.Editor editor;

	/**
	 * Values put since the last commit, by key, boxed as the type they were put with; commit
	 * empties it.
	 */
	private final Map<String, Object> pending = new HashMap<String, Object>();

	public PreferenceStore(Context context, String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public boolean get(String key, boolean defValue) {
		Object value = pending.get(key);
		// A pending value of another type, such as an int put under this key, is passed over, and
		// the stored boolean or defValue is returned instead.
		return (value instanceof Boolean) ? (Boolean) value : prefs.getBoolean(key, defValue);
	}

	public int get(String key, int defValue) {
		Object value = pending.get(key);
		return (value instanceof Integer) ? (Integer) value : prefs.getInt(key, defValue);
	}

	public long get(String key, long defValue) {
		Object value = pending.get(key);
		return (value instanceof Long) ? (Long) value : prefs.getLong(key, defValue);
	}

	public String get(String key, String defValue) {
		// Any pending entry wins here, even a null put with put(key, null, false), which is
		// returned in place of defValue.
		if (pending.containsKey(key)) {
			return (String) pending.get(key);
		}
		return prefs.getString(key, defValue);
	}

	public void put(String key, boolean value, boolean flush) {
		editor.putBoolean(key, value);
		written(key, value, flush);
	}

	public void put(String key, int value, boolean flush) {
		editor.putInt(key, value);
		written(key, value, flush);
	}

	public void put(String key, long value, boolean flush) {
		editor.putLong(key, value);
		written(key, value, flush);
	}

	public void put(String key, String value, boolean flush) {
		editor.putString(key, value);
		written(key, value, flush);
	}

	public void commit() {
		// The editor holds every put since it was made, flushed or not, so this writes them all at
		// once and synchronously.
		editor.commit();
		// Cleared only after the write, because the stored values now match what pending held.
		pending.clear();
	}

	private void written(String key, Object value, boolean flush) {
		pending.put(key, value);
		if (flush) {
			commit();
		}
	}
}
