package com.startapp.android.publish.o.c;

import java.io.Serializable;

/**
 * Tracking params with a video offset.
 */
public class b extends a implements Serializable {
	/**
	 * Video offset in milliseconds.
	 */
	private int a;

	public int e() {
		return a;
	}

	@Override
	public String toString() {
		// Adds the offset after the base fields and keeps their order.
		return super.toString() + ", videoOffsetMillis=" + a;
	}
	
}
