package com.startapp.android.publish.o.c;

import java.io.Serializable;

/**
 * Tracking params which have no additional attributes
 */
public class c extends a implements Serializable {
	
	@Override
	public String toString() {
		// Adds nothing, because this type carries only the base tracking fields.
		return super.toString();
	}
}
