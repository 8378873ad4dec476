// Stand-in for the Google Mobile Ads SDK's listener (an ad service that is not rebuilt here).
package com.google.android.gms.ads;

/**
 * Told how an ad request ends.
 */
public abstract class AdListener {

	/** No-fill: the ad server had no ad for the request. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
