/*
 * Checks, as an outside caller, the strings that the tracking classes build from a base URL, two
 * numbers and the a and b flags, and how unset tracking details print.
 */
package com.startapp.android.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.startapp.android.publish.o.c.VideoTrackingDetails;
import com.startapp.android.publish.o.c.d;
import com.startapp.android.publish.o.c.e;
import com.startapp.android.publish.o.c.f;
import com.startapp.android.publish.o.c.g;
import com.startapp.android.publish.o.c.i;

import org.junit.Test;

/** Tracking URLs as a caller outside the package builds them. */
public class TrackingUrlTest {

	private static final String BASE = "http://localhost/track?d=1";

	@Test
	public void includedBaseTakesReplayAndEachClassesParameters() {
		// Each expected URL is the base, then &rc=3 from the count 3 when a(true) is called, then
		// a class-specific part when b(true) is called, such as &cp=5 from the 5.
		assertEquals(BASE + "&rc=3&cp=5", new i(BASE, 5, 3).a(true).b(true).c());
		// Without a(true) the replay part is expected to be absent while the class's own part
		// stays.
		assertEquals(BASE + "&cp=5", new i(BASE, 5, 3).b(true).c());
		assertEquals(BASE + "&rc=3&co=VIDEO", new e(BASE, 5, 3, e.a.VIDEO).a(true).b(true).c());
		assertEquals(BASE + "&rc=3&po=INAPP&pn=2", new f(BASE, 5, 3, 2, f.a.INAPP).a(true).b(true).c());
		// Here nothing is expected after the replay part.
		assertEquals(BASE + "&rc=3", new g(BASE, 5, 3).a(true).b(true).c());
	}

	@Test
	public void withoutBaseOnlyTheReplayPart() {
		assertEquals("&rc=3", new i(BASE, 5, 3).a(true).c());
		// With neither flag called, the expected result has neither part.
		assertEquals("", new i(BASE, 5, 3).c());
		// A string given to b is expected to take the place of the default &rc= text, with its
		// placeholder filled by the count 3.
		assertEquals("rc=3", new i(BASE, 5, 3).a(true).b("rc=%startapp_replay_count%").c());
	}

	@Test
	public void unsetTrackingGroupsPrintBlank() {
		String details = new VideoTrackingDetails().toString();
		// An unset URL group is expected to print nothing after its equals sign, while d prints
		// unset strings as null.
		assertTrue(details.startsWith("VideoTrackingDetails [fractionTrackingUrls=, absoluteTrackingUrls=, impressionUrls=, "));
		assertTrue(details.endsWith(", inlineErrorTrackingUrls=]"));
		assertEquals("trackingSource=null, trackingUrl=null, replayParameter=null, appendReplayParameter=false, fraction=0",
				new d().toString());
	}
}
