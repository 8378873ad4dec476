/*
 * Builds a tracking URL that carries origin and page-number parameters. The inherited c(String)
 * appends them to the base URL only when base inclusion is on.
 */
package com.startapp.android.publish.o.c;

/**
 * Tracking URL with page number and origin parameters.
 */
public class f extends i {

	/**
	 * Page number.
	 */
	private int pageNumber;
	
	/**
	 * Origin.
	 */
	private a origin;
	
	public enum a {
		INAPP,
		EXTERNAL
	};
	
	public f(String trackingUrl, int impressionId, int adId, int pageNumber, a origin) {
		super(trackingUrl, impressionId, adId);
		this.pageNumber = pageNumber;
		this.origin = origin;
	}
	
	private String pageNumberParameter() {
		return "&pn=" + d();
	}
	
	private String originParameter() {
		return "&po=" + e().toString();
	}

	@Override
	public String c() {
		// The origin comes before the page number, so INAPP with page 2 yields "&po=INAPP&pn=2".
		return c(originParameter() + pageNumberParameter());
	}

	public int d() {
		return pageNumber;
	}

	public a e() {
		return origin;
	}

}
