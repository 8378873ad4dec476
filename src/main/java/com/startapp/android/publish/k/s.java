package com.startapp.android.publish.k;

/**
 * Tracking URL base with its replay count.
 */
public class s {

	/**
	 * Tracking URL base.
	 */
	private String a;

	/**
	 * Replay count.
	 */
	private int b;

	public s(String trackingUrl) {
		this.a = trackingUrl;
	}

	public void a(int replayCount) {
		this.b = replayCount;
	}

	public int a() {
		return b;
	}

	/**
	 * The default replay parameter, such as &rc=3.
	 */
	protected String b() {
		return "&rc=" + b;
	}

	/**
	 * The base URL followed by the replay parameter.
	 */
	public String c() {
		return a + b();
	}
}
