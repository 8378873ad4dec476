package com.startapp.android.publish.o.c;

import java.io.Serializable;

/**
 * Base of the tracking parameters.
 */
public abstract class a implements Serializable {
	
	/**
	 * Source of the tracking URLs.
	 */
	public enum a_2 {
		STARTAPP,
		EXTERNAL
	}

	/**
	 * Tracking url.
	 */
	private String b;
	
	/**
	 * Replay parameter value.
	 */
	private String c;
	
	/**
	 * Whether the replay parameter is appended.
	 */
	private boolean d;

	/**
	 * Tracking source.
	 */
	private a_2 a;
	
	public String a() {
		return b;
	}

	public boolean b() {
		return d;
	}

	public String c() {
		return c;
	}

	public a_2 d() {
		return a;
	}

	@Override
	public String toString() {
		// Fields are printed as they are, so unset values show as null and the flag shows as
		// false.
		return "trackingSource=" + a + ", trackingUrl=" +
				b + ", replayParameter=" + c + ", appendReplayParameter=" + d;
	}
}
