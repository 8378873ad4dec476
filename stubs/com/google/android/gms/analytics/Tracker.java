// Stand-in for a Google Analytics tracker (its collection server can't be had here): it keeps the
// screen name and logs each hit with it instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	private String screenName;

	/** Sets the screen name that the following hits carry. */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i("Tracker", "hit " + hit.get("&t") + " " + screenName);
	}
}
