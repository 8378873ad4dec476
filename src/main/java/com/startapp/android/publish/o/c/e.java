package com.startapp.android.publish.o.c;

/**
 * Tracking URL with a placement parameter.
 */
public class e extends i {

	/**
	 * Placement, sent as the co parameter.
	 */
	private a placement;
	
	public enum a {
		POSTROLL,
		VIDEO,
	}
	
	public e(String trackingUrl, int impressionId, int adId, a placement) {
		super(trackingUrl, impressionId, adId);
		this.placement = placement;
	}
	
	private String placementParameter() {
		// Gives a result such as &co=VIDEO. A null placement throws NullPointerException here.
		return "&co=" + placement.toString();
	}
	
	@Override
	public String c() {
		// The placement parameter takes the place of the default &cp= suffix.
		return c(placementParameter());
	}

}
