package com.startapp.android.publish.o.c;

/**
 * Tracking URL with page number and origin parameters.
 */
public class f extends i {

	/**
	 * Page number.
	 */
	private int c;
	
	/**
	 * Origin.
	 */
	private a b;
	
	public enum a {
		INAPP,
		EXTERNAL
	};
	
	public f(String trackingUrl, int impressionId, int adId, int pageNumber, a origin) {
		super(trackingUrl, impressionId, adId);
		this.c = pageNumber;
		this.b = origin;
	}
	
	private String g() {
		return "&pn=" + d();
	}
	
	private String h() {
		return "&po=" + e().toString();
	}

	@Override
	public String c() {
		// Origin comes before page number, as in &po=INAPP&pn=2, and the &cp= suffix is left out.
		return c(h() + g());
	}

	public int d() {
		return c;
	}

	public a e() {
		return b;
	}

}
