package com.startapp.android.publish.o.c;

/**
 * Tracking URL with a placement parameter.
 */
public class e extends i {

	/**
	 * Placement, sent as the co parameter.
	 */
	private a b;
	
	public enum a {
		POSTROLL,
		VIDEO,
	}
	
	public e(String trackingUrl, int impressionId, int adId, a placement) {
		super(trackingUrl, impressionId, adId);
		this.b = placement;
	}
	
	private String e() {
		// Gives a result such as &co=VIDEO. A null placement throws NullPointerException here.
		return "&co=" + b.toString();
	}
	
	@Override
	public String c() {
		// The placement parameter takes the place of the default &cp= suffix.
		return c(e());
	}

}
