/*
 * Tracking URL whose s_() appends nothing, so no cp parameter is added.
 */
package com.startapp.android.publish.o.c;

public class g extends i {

	public g(String trackingUrl, int impressionId, int adId) {
		super(trackingUrl, impressionId, adId);
	}
	
	@Override
	protected String s_() {
		return "";
	}
}
