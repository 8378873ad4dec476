/*
 * Drives CustomDigitalClock under Robolectric through the system 12/24-hour setting. It checks the
 * text the clock writes and whether the clock watches the settings provider only while it is
 * attached.
 */
package com.torlalin.ChristmasWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDigitalClockTest {

	/**
	 * Writes the hour mode before the clock exists, attaches the clock, and runs pending
	 * main-looper work. It then blanks the text and advances one second, so the returned text is
	 * what the clock wrote back itself.
	 */
	private CharSequence show(String hourMode) {
		Activity activity = Robolectric.setupActivity(Activity.class);
		Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, hourMode);
		CustomDigitalClock clock = new CustomDigitalClock(activity);
		activity.setContentView(clock);
		shadowOf(Looper.getMainLooper()).idle();
		clock.setText("");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return clock.getText();
	}

	@Test
	public void twelveHourTimeHasASmallerAmPm() {
		CharSequence time = show("12");
		// The 12-hour text is expected to be digits, a colon, two digits and AM or PM with no
		// space.
		assertTrue(time.toString(), time.toString().matches("\\d{1,2}:\\d\\d[AP]M"));
		AbsoluteSizeSpan[] spans = ((Spanned) time).getSpans(0, time.length(), AbsoluteSizeSpan.class);
		assertEquals(1, spans.length);
		// The single size span starts two characters before the end, so it covers only AM or PM;
		// for 9:05PM, of length 6, it starts at 4.
		assertEquals(time.length() - 2, ((Spanned) time).getSpanStart(spans[0]));
	}

	@Test
	public void twentyFourHourTimeHasNoAmPm() {
		CharSequence time = show("24");
		// The 24-hour text is expected to end in a space where AM or PM would otherwise be.
		assertTrue(time.toString(), time.toString().matches("\\d{1,2}:\\d\\d "));
		assertEquals(0, ((Spanned) time).getSpans(0, time.length(), AbsoluteSizeSpan.class).length);
	}

	@Test
	public void detachedClockStopsWatchingSettingsUntilShownAgain() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		CustomDigitalClock clock = new CustomDigitalClock(activity);
		activity.setContentView(clock);
		activity.setContentView(new View(activity));
		// Replacing the content detaches the clock, which is expected to drop its settings
		// observer; attaching it again is expected to register exactly one.
		assertEquals(0, shadowOf(activity.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size());
		activity.setContentView(clock);
		assertEquals(1, shadowOf(activity.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size());
	}
}
