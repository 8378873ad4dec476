/*
 * Process-wide singleton over the default shared preferences, with int and boolean reads and
 * writes by key. It stores the application context rather than the one passed in. Writes use
 * commit, which blocks until the value is stored and returns whether it succeeded.
 */
package com.torlalin.ChristmasWallpapers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
	private static PreferenceStore instance;
	private Context context;
	public SharedPreferences preferences;
	
	public static String 
	enableKey = "enable",
	activityVisibleKey = "isActivityVisible";
	

	
	private PreferenceStore(Context ctx) {
		this.context = ctx.getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
	}

	public static PreferenceStore getInstance(Context ctx) {
		if (instance == null) {
			instance = new PreferenceStore(ctx);
		}
		return instance;
	}

	/**
	 * Returns -1 when the key is absent, so an absent key and a stored -1 give the same result.
	 */
	public int readInt(String key) {
		return preferences.getInt(key, -1);
	}

	public boolean writeInt(String key, int value) {
		return preferences.edit().putInt(key, value).commit();
	}
	
	public boolean readBoolean(String key,boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public boolean writeBoolean(String key, boolean value) {
		return preferences.edit().putBoolean(key, value).commit();
	}
	
}
