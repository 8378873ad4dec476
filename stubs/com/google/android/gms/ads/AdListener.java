// Stand-in for the Google Mobile Ads SDK's listener (an ad service that is not rebuilt here).
package com.google.android.gms.ads;

/**
 * Told how an ad request ends. a() is an ad loaded, b() an ad opened.
 */
public abstract class AdListener {

	/** No-fill: the ad server had no ad for the request. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public void a() {
	}

	public void b() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
