/*
 * Checks the settings screen. Its lock switch is expected to toggle the same stored flag, static
 * flag and service as the home button. Its rotation row schedules a repeating alarm that advances
 * a stored wallpaper index, its rows open store and share pages, and back returns home. Stored
 * values a test depends on are written at its start, because the store outlives a single screen.
 */
package com.torlalin.ChristmasWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torlalin.ChristmasWallpapers.utils.LockscreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The activities are expected to read this same store, so values written here set their
	 * starting state.
	 */
	private final PreferenceStore store = PreferenceStore.getInstance(app);

	/**
	 * Idling lets posted work, such as the ad classes' no-fill answers, run before anything is
	 * checked.
	 */
	private MainActivity open() {
		MainActivity settings = Robolectric.setupActivity(MainActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		return settings;
	}

	/**
	 * Returns the activity start the click recorded, or null if it started none.
	 */
	private Intent click(MainActivity settings, int id) {
		settings.findViewById(id).performClick();
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void lockSwitchTurnsTheLockOnAndOff() {
		store.writeBoolean(BaseActivity.enableServiceKey, false);
		MainActivity settings = open();
		assertEquals("Enable Screen Lock", settings.itemName.getText().toString());

		// Each click is expected to flip the label, the stored flag and lockEnabled together, and
		// to start or stop the service.
		settings.lockSwitch.performClick();
		assertEquals("Disable Screen Lock", settings.itemName.getText().toString());
		assertEquals("Screen Lock is Enabled", ShadowToast.getTextOfLatestToast());
		assertTrue(store.readBoolean(BaseActivity.enableServiceKey, false));
		assertTrue(MainActivity.lockEnabled);
		assertEquals(LockscreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		settings.lockSwitch.performClick();
		assertEquals("Enable Screen Lock", settings.itemName.getText().toString());
		assertFalse(store.readBoolean(BaseActivity.enableServiceKey, true));
		assertFalse(MainActivity.lockEnabled);
		assertEquals(LockscreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	/** The rotation row schedules the alarm whose broadcasts move through the wallpapers. */
	@Test
	public void rotationChangesTheWallpaperOnEachAlarm() throws PendingIntent.CanceledException {
		// Starting at index 8 lets two alarms cover the step from the last wallpaper back to the
		// first.
		store.writeBoolean("isRotationEnable", false);
		store.writeInt("wallpaperIndex", 8);
		MainActivity settings = open();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		WallpaperManager wallpapers = WallpaperManager.getInstance(app);

		settings.findViewById(R.id.rlSetWallpaperRotation).performClick();
		assertTrue(settings.rotateCheckBox.isChecked());
		assertTrue(store.readBoolean("isRotationEnable", false));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// The alarm is expected to repeat every 50000 ms.
		assertEquals(50000, alarm.getIntervalMs());
		// Fires the alarm's PendingIntent directly; its broadcast is handled when the looper
		// idles.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// Index 8 becomes 9 and img_10 is set, so the image number is the index plus one.
		assertEquals(9, store.readInt("wallpaperIndex"));
		assertTrue(wallpapers.hasResourceWallpaper(R.drawable.img_10));
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// From index 9 the next alarm wraps to 0 and img_1, so ten wallpapers use indices 0 to 9.
		assertEquals(0, store.readInt("wallpaperIndex"));
		assertTrue(wallpapers.hasResourceWallpaper(R.drawable.img_1));

		settings.rotateCheckBox.performClick();
		assertFalse(store.readBoolean("isRotationEnable", true));
		// Turning rotation off is expected to cancel the scheduled alarm.
		assertNull(alarms.peekNextScheduledAlarm());
		// Sending the old operation again is expected to leave the index at 0.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, store.readInt("wallpaperIndex"));
	}

	@Test
	public void rowsOpenTheirPages() {
		MainActivity settings = open();
		// Rate is expected to open the market URI for this package.
		assertEquals("market://details?id=com.torlalin.ChristmasWallpapers", click(settings, R.id.rlRateApp).getDataString());
		// Share is expected to be a chooser whose EXTRA_INTENT carries the text and the subject.
		Intent share = click(settings, R.id.rlShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Download from here : https://play.google.com/store/apps/details?id=com.torlalin.ChristmasWallpapers",
				share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Christmas Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
				click(settings, R.id.rlMoreApps).getDataString());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.basketball.lock",
				click(settings, R.id.rl3).getDataString());
		assertEquals(WallpaperActivity.class.getName(), click(settings, R.id.rlSetWallpaper).getComponent().getClassName());
	}

	@Test
	public void backOpensHomeAndAsksForAnInterstitial() {
		MainActivity settings = open();
		// Back is expected to open home and finish this screen.
		assertEquals(HomeActivity.class.getName(), click(settings, R.id.rvBack).getComponent().getClassName());
		assertTrue(settings.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		// The InterstitialAd class here answers every load with no-fill code 3 through a post, so
		// after idling, a log under a tag built from that code shows the request was made.
		assertFalse(ShadowLog.getLogsForTag("errorCode:3").isEmpty());
	}
}
