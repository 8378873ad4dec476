/*
 * Opens WallpaperActivity at a given position and checks its pager of ten wallpapers, its
 * thumbnail strip, the image loading that fills both, and setting the shown wallpaper as the
 * device wallpaper.
 */
package com.torlalin.ChristmasWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

	/**
	 * The position extra chooses the first page; setup() runs the activity through resume, and
	 * idling runs its posted work.
	 */
	private WallpaperActivity open(int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class);
		intent.putExtra(BaseActivity.positionExtraKey, position);
		WallpaperActivity browser = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return browser;
	}

	@Test
	public void browserShowsTheTenWallpapersAndJumpsToATappedThumbnail() throws InterruptedException {
		WallpaperActivity browser = open(3);
		assertEquals(3, browser.pager.getCurrentItem());
		assertEquals(10, browser.pager.getAdapter().getCount());
		assertEquals(10, browser.imageContainer.getChildCount());
		// Images are expected to arrive only after real time passes, so the test sleeps and idles
		// up to 100 times, 50 ms apart, about five seconds at most.
		for (int waited = 0; waited < 100 && !loaded(browser); waited++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(loaded(browser));

		// Thumbnail 7 is the eighth, and a click on it is expected to make page 7 current.
		browser.thumbnails.get(7).performClick();
		assertEquals(7, browser.pager.getCurrentItem());
	}

	/** The thumbnails and the pages around the shown one hold their images from the loader. */
	private boolean loaded(WallpaperActivity browser) {
		// Only existing pager children are checked; a ViewPager keeps only the pages near the
		// current one as children.
		for (ImageView thumbnail : browser.thumbnails) {
			if (!(thumbnail.getDrawable() instanceof BitmapDrawable)) {
				return false;
			}
		}
		for (int n = 0; n < browser.pager.getChildCount(); n++) {
			if (!(((ImageView) browser.pager.getChildAt(n)).getDrawable() instanceof BitmapDrawable)) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void flingOnTheStripPicksAVisibleThumbnail() {
		WallpaperActivity browser = open(0);
		Rect strip = new Rect();
		browser.scrollView.getGlobalVisibleRect(strip);
		long t = SystemClock.uptimeMillis();
		// A 100-pixel leftward swipe across the middle of the strip, sent through the activity
		// from position 0, is expected to pick thumbnail 1.
		browser.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, strip.centerY(), 0));
		browser.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, strip.centerY(), 0));
		browser.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, strip.centerY(), 0));
		assertEquals(1, browser.pager.getCurrentItem());
	}

	@Test
	public void setWallpaperSetsTheShownOneAndOpensHome() {
		WallpaperActivity browser = open(4);
		browser.findViewById(R.id.tvSetWallpaper).performClick();
		// Position 4 shows img_5, so the drawable number is the position plus one.
		assertTrue(WallpaperManager.getInstance(browser).hasResourceWallpaper(R.drawable.img_5));
		assertEquals("Wallpaper is set!", ShadowToast.getTextOfLatestToast());
		assertEquals(HomeActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
		assertTrue(browser.isFinishing());
	}
}
