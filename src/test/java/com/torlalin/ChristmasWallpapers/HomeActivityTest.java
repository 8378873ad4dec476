/*
 * Launches the home screen from the manifest's launcher intent and follows the lock button through
 * PreferenceStore, the static MainActivity.lockEnabled flag and LockscreenService. The service's
 * receiver turns a screen-on broadcast into a LockScreenActivity start. Each test writes
 * enableServiceKey before opening a screen, because the screen's button label is expected to
 * follow that stored value.
 */
package com.torlalin.ChristmasWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.torlalin.ChristmasWallpapers.utils.LockscreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** The app's start: the manifest's launcher intent. The README's start command runs this test. */
	@Test
	@SuppressWarnings("unchecked")
	public void launcherShowsHome() throws Exception {
		// Storing off first makes the first label Enable Screen.
		PreferenceStore.getInstance(app).writeBoolean(BaseActivity.enableServiceKey, false);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is read from the manifest's launch intent, so the test follows whatever
		// launcher the manifest declares.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs posted main-thread work, including the ad classes' posted no-fill answers, before
		// the views are checked.
		shadowOf(Looper.getMainLooper()).idle();
		String[] labels = new String[3];
		int[] ids = { R.id.btnEnableScreen, R.id.btnSetWallpaper, R.id.btnSettings };
		for (int n = 0; n < 3; n++) {
			Button button = (Button) home.findViewById(ids[n]);
			assertEquals(View.VISIBLE, button.getVisibility());
			labels[n] = button.getText().toString();
			System.out.println("Home screen button: " + labels[n]);
		}
		assertEquals("Enable Screen", labels[0]);
		assertEquals(View.GONE, home.findViewById(R.id.llAd).getVisibility());
		// The Tracker class here logs each hit as hit, then the hit type, then the screen name, so
		// the first Tracker log is expected to end with Image~HomeActivity.
		assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.endsWith("Image~HomeActivity"));
		home.findViewById(R.id.btnSetWallpaper).performClick();
		// getNextStartedActivity removes the start it returns, so each click's check sees only its
		// own intent.
		assertEquals(WallpaperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.btnSettings).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	/** The lock button runs the lock service, whose receiver opens the lock screen on screen-on. */
	@Test
	public void lockButtonTurnsTheLockScreenOnAndOff() {
		PreferenceStore store = PreferenceStore.getInstance(app);
		store.writeBoolean(BaseActivity.enableServiceKey, false);
		Button lock = (Button) Robolectric.setupActivity(HomeActivity.class).findViewById(R.id.btnEnableScreen);

		lock.performClick();
		assertEquals("Disable Screen", lock.getText().toString());
		assertEquals("Screen Lock is Enabled", ShadowToast.getTextOfLatestToast());
		assertTrue(store.readBoolean(BaseActivity.enableServiceKey, false));
		assertTrue(MainActivity.lockEnabled);
		// Robolectric records the service start without running it, so the controller below
		// creates the service from that same intent.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(LockscreenService.class.getName(), started.getComponent().getClassName());
		// create() registers the screen receiver; startCommand runs onStartCommand with flags 0
		// and start id 1.
		ServiceController<LockscreenService> service = Robolectric.buildService(LockscreenService.class, started)
				.create().startCommand(0, 1);
		// A screen-off broadcast is expected to start nothing, which screen() reports as null.
		assertNull(screen(Intent.ACTION_SCREEN_OFF));
		Intent lockScreen = screen(Intent.ACTION_SCREEN_ON);
		assertEquals(LockScreenActivity.class.getName(), lockScreen.getComponent().getClassName());
		// The receiver starts the activity from a non-activity context, which Android allows only
		// with FLAG_ACTIVITY_NEW_TASK.
		assertTrue((lockScreen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		lock.performClick();
		assertEquals("Enable Screen", lock.getText().toString());
		assertEquals("Screen Lock is Disabled", ShadowToast.getTextOfLatestToast());
		assertFalse(store.readBoolean(BaseActivity.enableServiceKey, true));
		assertFalse(MainActivity.lockEnabled);
		assertEquals(LockscreenService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The stop is only recorded, so the receiver is still registered; with lockEnabled now
		// false it is expected to start nothing.
		assertNull(screen(Intent.ACTION_SCREEN_ON));
		service.destroy();
		// Turning the flag back on after destroy shows that the next null comes from the
		// unregistered receiver, not from the flag.
		MainActivity.setLockEnabled(true);
		assertNull(screen(Intent.ACTION_SCREEN_ON));

		// A fresh home screen reads the stored true and is expected to label its button Disable
		// Screen.
		store.writeBoolean(BaseActivity.enableServiceKey, true);
		Button restarted = (Button) Robolectric.setupActivity(HomeActivity.class).findViewById(R.id.btnEnableScreen);
		assertEquals("Disable Screen", restarted.getText().toString());
	}

	/**
	 * Sends the broadcast, lets the main looper deliver it to the registered receivers, and
	 * returns the next recorded activity start, or null if there is none.
	 */
	private Intent screen(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}
}
