/*
 * Lock screen shown over the keyguard. onCreate inflates the layout into a RelativeLayout and adds
 * it straight to the WindowManager as a system alert window. It then starts a fading slideshow
 * over imageIds and sets up a banner ad, a swipe-to-unlock button and a pager. The screen is
 * dismissed by swiping the unlock button at least 250 pixels to the right or by paging to item 0.
 * Either way, rootLayout is hidden and finish is called, and onDestroy then removes the window.
 * The back key is swallowed.
 */
package com.torlalin.ChristmasWallpapers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

@SuppressLint({ "SimpleDateFormat", "ClickableViewAccessibility" })
public class LockScreenActivity extends BaseActivity {

	// Ten drawables that startImageAnimation shows in order, wrapping back to the first.
	public static int[] imageIds = { 
		R.drawable.img_1, R.drawable.img_2, R.drawable.img_3, R.drawable.img_4, R.drawable.img_5,
		R.drawable.img_6, R.drawable.img_7, R.drawable.img_8, R.drawable.img_9, R.drawable.img_10
	};
	
	WindowManager windowManager;
	RelativeLayout rootLayout;
	Context activityContext;
	
	float downX, downY, upX, upY;
	private Button unlockButton;
	
	ImageView animImage;
	
	ViewPager poemPager;
	ClockPagerAdapter pagerAdapter;

	@Override
  public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must run before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
    // TYPE_SYSTEM_ALERT places the view above other windows. The flags let it show over the
    // keyguard, dismiss the keyguard and fill the screen.
    WindowManager.LayoutParams winParams = new WindowManager.LayoutParams(
      WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
      WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
      | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
      | WindowManager.LayoutParams.FLAG_FULLSCREEN
      , PixelFormat.TRANSLUCENT);


    windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		rootLayout = new RelativeLayout(getBaseContext());

		getWindow().setAttributes(winParams);
		
		View.inflate(this, R.layout.activity_lockscreen, rootLayout);

		// The content lives in this separately added window, not in setContentView, which is why
		// onDestroy has to remove it.
		windowManager.addView(rootLayout, winParams);

		activityContext = this;
		animImage = (ImageView)  rootLayout.findViewById(R.id.ivImageAnimate);
		
		poemPager = (ViewPager) rootLayout.findViewById(R.id.poem_pager);
		
		// Starts at index 0 with loop true, so the slideshow restarts after the last image.
		startImageAnimation(animImage, imageIds, 0, true);

		LinearLayout adView = (LinearLayout) rootLayout.findViewById(R.id.llAd);
		addBannerAd(adView);
		
		setupUnlockTouch();
		setupPager();

	}
	
	// For each image, a 2.5 s decelerating fade-in runs, then a 1.8 s accelerating fade-out starts
	// at 5.5 s, so one pass lasts 7.3 s. When the set ends, the method calls itself for the next
	// index.
	private void startImageAnimation(final ImageView animImage, final int[] imageIds, final int position, final boolean loop) {

		animImage.setVisibility(View.INVISIBLE);
		animImage.setBackgroundResource(imageIds[position]);

		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(2500);

		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator());
		fadeOut.setStartOffset(5500);
		fadeOut.setDuration(1800);

		AnimationSet animationSet = new AnimationSet(false);
		animationSet.addAnimation(fadeIn);
		animationSet.addAnimation(fadeOut);
		animationSet.setRepeatCount(1);
		animImage.setAnimation(animationSet);

		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				// With ten images, positions 0 to 8 move to the next image. Position 9 wraps to 0
				// only when loop is true; otherwise the slideshow stops.
				if (imageIds.length - 1 > position) {
					startImageAnimation(animImage, imageIds, position + 1, loop);
				} else if (loop) {
					startImageAnimation(animImage, imageIds, 0, true);
				}
			}
		});
	}


  @Override
  protected void onResume() {
      super.onResume();
  }
  
  @Override
  protected void onPause() {
      super.onPause();
  }
	
	private void setupPager() {
		pagerAdapter = new ClockPagerAdapter(this);
		poemPager.setAdapter(pagerAdapter);
		// Opens on page 1, so swiping back to page 0 is the unlock gesture handled below.
		poemPager.setCurrentItem(1);
		poemPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      
      @Override
      public void onPageScrollStateChanged(int state) { }
      
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
      
      @Override
      public void onPageSelected(int position) {
        // Hiding rootLayout clears the overlay at once, since its removal from the WindowManager
        // waits for onDestroy.
        if(position == 0) {
          rootLayout.setVisibility(View.INVISIBLE);
          finish();                   
        }
      }
    });
	}
	
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returns true only for the home key. Every other key returns false, and the superclass is
		// never called.
		if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP ||
			event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN	) {
			return false;
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_POWER) {
			return false;
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || 
				keyCode == KeyEvent.KEYCODE_POWER ||
				keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_CAMERA) {
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return false;
	}

	// The empty body keeps the back key from closing the lock screen.
	@Override
	public void onBackPressed() {
	}

	private void setupUnlockTouch() {
		unlockButton = (Button) rootLayout.findViewById(R.id.btnUnlock);
		unlockButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				// Returning true on ACTION_DOWN keeps this view receiving the later ACTION_UP of
				// the same gesture.
				if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
					downX = event.getX();
					downY = event.getY();

					return true;
				}
				
				// Unlock when the finger is lifted at least 250 pixels to the right of where it went down
				else if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
					upX = event.getX();
					upY = event.getY();
					
					// Only rightward movement counts: down at x=40 and up at x=300 gives 260 and
					// unlocks. A leftward swipe gives a negative value and never unlocks.
					float totalDist = upX - downX;

					if (totalDist >= 250) {
						rootLayout.setVisibility(View.INVISIBLE);
						finish();	
					}
					
					Log.d( "OnTouch", "Distance" + totalDist );
				}
				else if(event.getAction() == android.view.MotionEvent.ACTION_MOVE){
				}
				return true;
			}
		});
	}
	
  @Override
  public void onDestroy() {
      super.onDestroy();
      // Removes the overlay window added in onCreate; without this the view would stay on screen
      // after the activity ends.
      windowManager.removeView(rootLayout);
      rootLayout.removeAllViews();
  }
  
}
