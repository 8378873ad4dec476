package com.startapp.android.publish.o.c;

import java.io.Serializable;

/**
 * Tracking params with a playback fraction.
 */
public class d extends a implements Serializable {
	/**
	 * Fraction of the playback.
	 */
	private int a;

	public int e() {
		return a;
	}

	@Override
	public String toString() {
		// Adds the fraction after the base fields, in the same format as the offset.
		return super.toString() + ", fraction=" + a;
	}
	
}
