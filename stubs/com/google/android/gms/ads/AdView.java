// Stand-in for the Google Mobile Ads SDK's banner view (an ad service that is not rebuilt here):
// an empty view whose loads always end in onAdFailedToLoad with the no-fill code.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private final NoAd ad = new NoAd();

	public AdView(Context context) {
		super(context);
	}

	/**
	 * The size is ignored here; the SDK's AdView lays out by it.
	 */
	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		ad.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ad.request();
	}
}
