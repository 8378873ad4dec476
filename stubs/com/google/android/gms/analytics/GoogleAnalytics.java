// Stand-in for Google Analytics (its collection server can't be had here): hands out trackers that
// log their hits instead of sending them.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/** configResId names the tracker's settings (res/xml). */
	public Tracker newTracker(int configResId) {
		// configResId is ignored here; the real library loads the tracker's settings from that
		// resource.
		return new Tracker();
	}

	/** A screen starts. */
	public void reportActivityStart(Activity activity) {
		Log.i("GoogleAnalytics", "start " + activity.getClass().getSimpleName());
	}

	/** A screen stops. */
	public void reportActivityStop(Activity activity) {
		Log.i("GoogleAnalytics", "stop " + activity.getClass().getSimpleName());
	}
}
