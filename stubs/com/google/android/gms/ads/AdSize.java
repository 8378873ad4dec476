// Stand-in for the Google Mobile Ads SDK's banner sizes (an ad service that is not rebuilt here).
package com.google.android.gms.ads;

public class AdSize {

	/** The banner that fills the screen's width. */
	public static final AdSize SMART_BANNER = new AdSize();
}
