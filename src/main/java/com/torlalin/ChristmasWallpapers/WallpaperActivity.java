/*
 * Wallpaper browser: a ViewPager shows one wallpaper per page, and a horizontal strip of square
 * thumbnails selects pages. Flings that start on the strip are caught in dispatchTouchEvent and
 * passed to FlingListener. FlingListener picks a thumbnail from those currently visible, moves the
 * pager to it and scrolls the strip to it. The set button applies the pager's current wallpaper
 * and opens HomeActivity. The starting page comes from the launching intent's position extra.
 */
package com.torlalin.ChristmasWallpapers;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class WallpaperActivity extends BaseActivity implements View.OnClickListener {

	ViewPager pager;
	int initialPosition = 0;
	TextView setWallpaperButton;
	ArrayList<ImageView> thumbnails = new ArrayList<ImageView>();
	HorizontalScrollView scrollView;
	LinearLayout imageContainer;
	Display display;
	int screenWidth;
	int currentPosition;
	RelativeLayout backLayout;
	GestureDetector gestureDetector = null;
	boolean stripTouched;
	private WallpaperPagerAdapter pagerAdapter;

	private Context context;
	
	// Returns the first visible thumbnail for "left", the second visible one for "right".
	public int findVisibleEdge(String edge){
		Rect thisRect = new Rect();
		int visibleImageCount =0 ;
		int lastImage = 0;
		for (int i = 0; i < thumbnails.size(); i++) {
			ImageView iv = thumbnails.get(i);
			boolean visible = iv.getLocalVisibleRect(thisRect);
			if(visible){
				if(edge.equals("left"))
					return i;
				else if(edge.equals("right")){
					visibleImageCount++;
					if(visibleImageCount == 2)
						return i;
					lastImage = i;
				}
			}
		}
		return lastImage;
	}

	/**
	 * Needs display to be set first. Each thumbnail is a square one third of the screen width, so
	 * a 1080 px screen gives 360 by 360 and three fill the width. The tag stores the index, which
	 * thumbClickListener uses as the page number.
	 */
	void setupThumbnails() {

		// Display.getSize exists only from API 13, so older devices fall back to getWidth.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			screenWidth = display.getWidth();
		}else{
		Point screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		}
		
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(screenWidth/3, screenWidth/3);

		for (int i = 0; i < wallpaperResIds.length; i++) {
			ImageView imageview = new ImageView(this);
			imageview.setLayoutParams(imageParams);
			imageLoader.displayImage("drawable://" + wallpaperResIds[i], imageview, displayOptions);
			imageview.setTag(i);
			imageContainer.addView(imageview);
			thumbnails.add(imageview);
			imageview.setOnClickListener(thumbClickListener);
		}
	}

	View.OnClickListener thumbClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int position = (Integer) v.getTag();
			pager.setCurrentItem(position);
		}
	};

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	/**
	 * When the finger moves right, the strip moves toward earlier thumbnails, so the leftmost
	 * visible one is chosen; any other direction takes the second visible one. The pager and the
	 * strip both move to that index so they stay in step.
	 */
	class FlingListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			if(e1.getX() <e2.getX() ){
				currentPosition = findVisibleEdge("left");
			}else{
				currentPosition = findVisibleEdge("right");
			}
			Log.i("","currPosition :"+currentPosition);
			thumbnails.get(currentPosition).setFocusable(true);
			pager.setCurrentItem(currentPosition);
			scrollView.smoothScrollTo(thumbnails.get(currentPosition).getLeft(), 0);
			return true;
		}

	}

	/**
	 * A gesture that starts on the thumbnail strip also goes to gestureDetector. It passes here
	 * whole, while the strip itself loses the down event to the thumbnail under it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Whether a gesture belongs to the strip is decided only on its down event, and that
		// choice holds for its later move and up events. super is always called, so normal touch
		// handling still happens.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Rect strip = new Rect();
			stripTouched = scrollView.getGlobalVisibleRect(strip) && strip.contains((int) event.getX(), (int) event.getY());
		}
		if (stripTouched) {
			gestureDetector.onTouchEvent(event);
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.rlBack:
				onBackPressed();
				break;
			case R.id.tvSetWallpaper:
				// The pager page number doubles as the wallpaperResIds index, because
				// WallpaperPagerAdapter was built from the same array.
				int chosenWallpaperIndex = pager.getCurrentItem();
				setAsWallpaper(context, chosenWallpaperIndex);
				Toast toast = Toast.makeText(context, "Wallpaper is set!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				// openActivity finishes this screen, so pressing back from home does not return
				// here.
				openActivity(this, HomeActivity.class);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpaper);
		context = this;
		
		// Must exist before the first touch reaches dispatchTouchEvent, which calls it directly.
		gestureDetector = new GestureDetector(new FlingListener());

		display = getWindowManager().getDefaultDisplay();

		pager = (ViewPager) findViewById(R.id.mypager);
		scrollView = (HorizontalScrollView) findViewById(R.id.scroll);
		imageContainer = (LinearLayout) findViewById(R.id.llImages);
		setWallpaperButton = (TextView) findViewById(R.id.tvSetWallpaper);
		backLayout = (RelativeLayout) findViewById(R.id.rlBack);
		backLayout.setOnClickListener(this);
		

		Bundle data = getIntent().getExtras();
		// Without extras the pager starts at page 0. getInt also returns 0 when extras exist but
		// the key is missing.
		if (data != null) {
			initialPosition = data.getInt(positionExtraKey);
		}

		setWallpaperButton.setOnClickListener(this);

		pagerAdapter = new WallpaperPagerAdapter(this,pager,wallpaperResIds);

		// Keeps one page on each side of the current one loaded.
		pager.setOffscreenPageLimit(1);
		pager.setPageMarginDrawable(R.color.white);
		pager.setAdapter(pagerAdapter);

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int i) {
			}

			@Override
			public void onPageScrolled(int i, float v, int j) {
			}

			@Override
			public void onPageSelected(int i) {
			}
		});

		// The pager page is set before the thumbnails exist, and the strip is not scrolled to
		// match it here.
		pager.setCurrentItem(initialPosition, true);
		setupThumbnails();
	}

}
