/*
 * Holds a tracking URL base and a replay count that is set after construction. c() appends the
 * parameter from b(), which a subclass may override. A count of 3 gives the base plus &rc=3, and
 * an unset count gives &rc=0.
 */
package com.startapp.android.publish.k;

/**
 * Tracking URL base with its replay count.
 */
public class s {

	/**
	 * Tracking URL base.
	 */
	private String trackingUrl;

	/**
	 * Replay count.
	 */
	private int replayCount;

	public s(String trackingUrl) {
		this.trackingUrl = trackingUrl;
	}

	public void a(int replayCount) {
		this.replayCount = replayCount;
	}

	public int a() {
		return replayCount;
	}

	/**
	 * The default replay parameter, such as &rc=3.
	 */
	protected String b() {
		return "&rc=" + replayCount;
	}

	/**
	 * The base URL followed by the replay parameter.
	 */
	public String c() {
		return trackingUrl + b();
	}
}
