// Stand-in for a Google Analytics tracker (its collection server can't be had here): it keeps the
// screen name and the last hit, and logs each hit instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

	private String screenName;
	private Map<String, String> lastHit;

	/** Sets the screen name that the following hits carry. */
	public void a(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		lastHit = new HashMap<String, String>(hit);
		lastHit.put("&cd", screenName);
		Log.i("Tracker", "hit " + lastHit.get("&t") + " " + screenName);
	}
}
