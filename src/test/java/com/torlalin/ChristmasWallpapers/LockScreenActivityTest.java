/*
 * Opens LockScreenActivity with the choreographer paused and 100 ms of main-looper time. It then
 * checks the overlay pages, the wallpaper fade cycle, and the two ways to unlock: a long enough
 * drag on the unlock button, or paging to the first page.
 */
package com.torlalin.ChristmasWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

	private LockScreenActivity lock;

	@Before
	public void start() {
		// The wallpaper cycle never ends: its frames run as the clock advances, not all at once.
		ShadowChoreographer.setPaused(true);
		lock = Robolectric.setupActivity(LockScreenActivity.class);
		// Advancing 100 ms runs the setup posts and the first frames without trying to run the
		// endless cycle to completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void overlayShowsClockPageOverWallpaperCycle() {
		assertTrue(lock.rootLayout.isAttachedToWindow());
		assertEquals(R.drawable.img_1, shadowOf(lock.animImage.getBackground()).getCreatedFromResId());
		// The clock page is page 1; page 0 is the page that pagingToTheEmptyPageUnlocks moves to.
		assertEquals(1, lock.poemPager.getCurrentItem());
		int shown = 0;
		for (int n = 0; n < lock.poemPager.getChildCount(); n++) {
			View page = lock.poemPager.getChildAt(n);
			TextView date = (TextView) page.findViewById(R.id.tvDate);
			if (date.getVisibility() == View.VISIBLE) {
				shown++;
				// The date is expected in English as short weekday, comma, short month and
				// two-digit day, with a trailing space.
				assertEquals(new SimpleDateFormat("EE, MMM dd ", Locale.ENGLISH).format(new Date()), date.getText().toString());
				assertEquals(View.VISIBLE, page.findViewById(R.id.digitalClock1).getVisibility());
			}
		}
		assertEquals(2, lock.poemPager.getChildCount());
		// Of the two laid-out pages, exactly one shows the date and the clock.
		assertEquals(1, shown);
		// The fade ends: the cycle moves on to the next wallpaper.
		Animation fade = lock.animImage.getAnimation();
		// Asking for the transformation 8000 ms after the start lets the fade finish, and the
		// cycle is expected to show img_2 once the looper runs.
		fade.getTransformation(fade.getStartTime() + 8000, new Transformation());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.img_2, shadowOf(lock.animImage.getBackground()).getCreatedFromResId());
	}

	@Test
	public void unlockTakesA250PixelDragToTheRight() {
		// A 249-pixel drag and a leftward drag are expected not to unlock; 350 minus 100 gives
		// exactly 250, which does.
		drag(100, 349);
		drag(400, 100);
		// Back is expected to be ignored while locked.
		lock.onBackPressed();
		assertFalse(lock.isFinishing());
		drag(100, 350);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void pagingToTheEmptyPageUnlocks() {
		lock.poemPager.setCurrentItem(0);
		assertTrue(lock.isFinishing());
	}

	private void drag(float fromX, float toX) {
		View unlock = lock.rootLayout.findViewById(R.id.btnUnlock);
		// Coordinates are relative to the button; a DOWN at time 0 and an UP at 100 ms with the
		// same y make one drag.
		unlock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
		unlock.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 10, 0));
	}
}
