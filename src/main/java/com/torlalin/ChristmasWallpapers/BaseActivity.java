/*
 * Base activity that the other screens extend. It keeps app-wide state in static fields: the image
 * loader and its display options, the analytics instance, and the alarm for periodic wallpaper
 * changes. onCreate fills those statics, so it must run before startWallpaperAlarm,
 * cancelWallpaperAlarm or either pager adapter uses them. Instance helpers give subclasses ad
 * loading, screen switching, store links and sharing. onStart and onStop report each visible
 * screen to analytics.
 */
package com.torlalin.ChristmasWallpapers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.torlalin.ChristmasWallpapers.utils.ChangeWallpaperReceiver;

import java.io.IOException;
import java.util.Calendar;

public class BaseActivity extends Activity {

	public static String 
	enableServiceKey = "enableService",
	positionExtraKey = "position";
	
	/**
	 * Broadcast to ChangeWallpaperReceiver, built in onCreate. The same object goes to both
	 * setRepeating and cancel, so cancel matches the scheduled alarm.
	 */
	public static PendingIntent wallpaperAlarmIntent;
	public static AlarmManager alarmManager;
	
	
    public static boolean wallpaperChangeEnabled = false;
	 
	public static GoogleAnalytics analytics;
	static Context appContext;
	/**
	 * Wallpaper drawables in display order. An index into this array is also a page number in
	 * WallpaperPagerAdapter and a thumbnail tag in WallpaperActivity.
	 */
	public static int[] wallpaperResIds = { R.drawable.img_1,R.drawable.img_2,R.drawable.img_3,R.drawable.img_4,R.drawable.img_5,
		R.drawable.img_6,R.drawable.img_7,R.drawable.img_8,R.drawable.img_9,R.drawable.img_10};
	
	public static DisplayImageOptions displayOptions;
	public static ImageLoader imageLoader = ImageLoader.getInstance();
	
	private Tracker tracker;
	Intent receiverIntent;
	

	/**
	 * Schedules the first broadcast for right now and then one every 50000 ms (50 seconds), and
	 * RTC_WAKEUP wakes the device for each. Both statics used here are null until some
	 * BaseActivity's onCreate has run.
	 */
	public static void startWallpaperAlarm(Context ctx){
		Calendar date = Calendar.getInstance();
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, date.getTimeInMillis(), 50000,
				wallpaperAlarmIntent);
	}
	
	/**
	 * resNo indexes wallpaperResIds, so any value outside 0..9 throws
	 * ArrayIndexOutOfBoundsException. An IOException from the wallpaper service is only printed,
	 * and the old wallpaper stays.
	 */
	public static void setAsWallpaper(Context context, int resNo) {
		WallpaperManager manager = WallpaperManager.getInstance(context);
		try {
			manager.setResource(wallpaperResIds[resNo]);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	public static void cancelWallpaperAlarm(){
		alarmManager.cancel(wallpaperAlarmIntent);
	}
	
	/**
	 * Created lazily on the first call. It needs analytics to be set, which onCreate does just
	 * before calling this.
	 */
	public synchronized Tracker getTracker() {
		if (tracker == null) {
			tracker = analytics.newTracker(R.xml.global_tracker);
		}
		return tracker;
	}
	
	/**
	 * The current screen is finished after the next one starts, so it leaves the back stack. The
	 * zero transition ids remove the switch animation.
	 */
	public void openActivity(Context context, Class<?> className) {
		Intent intent = new Intent(context, className);
		startActivity(intent);
		finish();
		overridePendingTransition(0, 0);
	}
	
	public void addBannerAd(final LinearLayout bannerLayout){
		final AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		// The container is shown only once an ad arrives and is hidden on failure, so no empty
		// space stays on screen.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				bannerLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				bannerLayout.setVisibility(View.GONE);
			}
		});
		bannerLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		adView.loadAd(adRequest);
	}
	
	void openUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

	void openDeveloperPage() {
		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(launchBrowser);
	}
	
	private InterstitialAd interstitialAd;

	
	void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(BaseActivity.this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		
		interstitialAd.loadAd(adRequest);
		
		
		// The ad is shown as soon as it loads, so calling this method is enough to bring up an
		// interstitial with no separate show step.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdOpened() {
				super.onAdOpened();
				Log.i("onAdOpened", "");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.i("errorCode:" + errorCode, "");
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitialAd.show();
				Log.i("onAdLoaded", "");
			}
		});
	}
	
	void rateApp(){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		 
		intent.setData(Uri.parse("market://details?id=" + getPackageName()));
		startActivity(intent);
	}
	
	void shareApp(){
		 Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
         sharingIntent.setType("text/plain");
         String shareBody = "Download from here : https://play.google.com/store/apps/details?id="+getPackageName();
         sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
         sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
         // The chooser lets the user pick any app that accepts plain text.
         startActivity(Intent.createChooser(sharingIntent, "share"));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every subclass's onCreate reassigns these statics, so they hold the values from the most
		// recently created screen.
		appContext = this;
		analytics = GoogleAnalytics.getInstance(this);
		tracker = getTracker();
		
		// A black placeholder shows while loading, for empty URIs and on failure. Images are
		// cached in memory and on disk, fade in over 500 ms, and are decoded as RGB_565 at 2 bytes
		// per pixel.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.color.black).showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new FadeInBitmapDisplayer(500, false, true, true))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		// The disk cache limit is 100 * 1024 * 1024 = 104857600 bytes, and cache file names are
		// the MD5 hash of each image URI.
		imageLoader.init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(
				displayOptions).diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(100 * 1024 * 1024).build());
		
		
		
		
		receiverIntent = new Intent(appContext , ChangeWallpaperReceiver.class);
		
		wallpaperAlarmIntent = PendingIntent.getBroadcast(appContext,0,
				receiverIntent,0);
		alarmManager = (AlarmManager)appContext.getSystemService(
				Context.ALARM_SERVICE);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		analytics.reportActivityStart(this);
		// The screen name is the class name with a prefix, for example "Image~WallpaperActivity".
		tracker.setScreenName("Image~" + getClass().getSimpleName());
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		analytics.reportActivityStop(this);
	}
	
}
