package com.torlalin.ChristmasWallpapers;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** The app's start: the manifest's launcher intent. The README's start command runs this test. */
	@Test
	@SuppressWarnings("unchecked")
	public void launcherShowsHome() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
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
		assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.endsWith("Image~HomeActivity"));
	}
}
