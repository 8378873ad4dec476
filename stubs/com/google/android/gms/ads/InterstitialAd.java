// Stand-in for the Google Mobile Ads SDK's full-screen ad (an ad service that is not rebuilt here):
// its loads always end in onAdFailedToLoad with the no-fill code, so there is never one to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private final NoAd ad = new NoAd();

	public InterstitialAd(Context context) {
	}

	/**
	 * The unit id is ignored here; the SDK loads ads for it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		ad.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ad.request();
	}

	/** Shows the loaded ad; none ever loads here. */
	public void show() {
	}
}
