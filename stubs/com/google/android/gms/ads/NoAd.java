// Part of the Google Mobile Ads stand-in: there is no ad server here, so every request goes unfilled.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The listener of one ad and its unfilled requests.
 */
class NoAd {

	AdListener listener;

	/**
	 * Answers later on the main thread, as the real service does, so a listener set after the
	 * request still hears it.
	 */
	void request() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
				}
			}
		});
	}
}
