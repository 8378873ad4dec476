/*
 * Home screen with three buttons: toggle the lock screen, open the wallpaper screen or open the
 * settings screen. The on/off state is stored under BaseActivity.enableServiceKey. onCreate reads
 * it through refreshButtonState, which sets the button label and canEnableLock. toggleScreenLock
 * flips the state and writes it back. It also copies the state into MainActivity's static flag and
 * starts or stops LockscreenService, so the service matches the stored value.
 */
package com.torlalin.ChristmasWallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torlalin.ChristmasWallpapers.utils.LockscreenService;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

	public static boolean screenLockEnabled = false;
	/**
	 * canEnableLock is always the opposite of screenLockEnabled; refreshButtonState and
	 * toggleScreenLock set both together.
	 */
	public static boolean canEnableLock = true;

	/**
	 * These are static fields filled by bindViews, which must run before setClickListeners or
	 * refreshButtonState touches them.
	 */
	private static Button enableButton;
	private static Button wallpaperButton;
	private static Button settingsButton;

	private static String enableLabel = "Enable Screen";
	private static String disableLabel = "Disable Screen";

	PreferenceStore settingsStore;

	public void bindViews() {
		enableButton = (Button) findViewById(R.id.btnEnableScreen);
		wallpaperButton = (Button) findViewById(R.id.btnSetWallpaper);
		settingsButton = (Button) findViewById(R.id.btnSettings);

	}

	public void setClickListeners() {
		enableButton.setOnClickListener(this);
		wallpaperButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
	}

	public void refreshButtonState() {
		// Defaults to false when nothing is stored, so a fresh install shows the enable label.
		screenLockEnabled = settingsStore.readBoolean(BaseActivity.enableServiceKey, false);
		if (!screenLockEnabled) {
			enableButton.setText(enableLabel);
			canEnableLock = true;
		} else {
			enableButton.setText(disableLabel);
			canEnableLock = false;
		}

	}

	public void toggleScreenLock() {
		if (canEnableLock) {
			this.screenLockEnabled = true;
			canEnableLock = false;
			enableButton.setText(disableLabel);
			settingsStore.writeBoolean(BaseActivity.enableServiceKey, this.screenLockEnabled);
			// Updates the static flag that MainActivity exposes through isLockEnabled.
			MainActivity.setLockEnabled(this.screenLockEnabled);
			Intent mIntent = new Intent(this, LockscreenService.class);
			startService(mIntent);
			Toast toastEnabled = Toast.makeText(HomeActivity.this, "Screen Lock is Enabled", Toast.LENGTH_SHORT);
			toastEnabled.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 120);
			toastEnabled.show();

		} else {
			this.screenLockEnabled = false;
			canEnableLock = true;
			enableButton.setText(enableLabel);
			settingsStore.writeBoolean(BaseActivity.enableServiceKey, this.screenLockEnabled);
			Toast toastDisabled = Toast.makeText(HomeActivity.this, "Screen Lock is Disabled", Toast.LENGTH_SHORT);
			toastDisabled.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 120);
			toastDisabled.show(); 
			MainActivity.setLockEnabled(this.screenLockEnabled);
			Intent mIntent = new Intent(this, LockscreenService.class);
			stopService(mIntent);

		}
	}

	public void openWallpaperActivity() {
		Intent i = new Intent(appContext, WallpaperActivity.class);
		i.putExtra(BaseActivity.positionExtraKey, 0);
		startActivity(i);
		// Passing zero for both transition resources switches screens with no animation.
		overridePendingTransition(0, 0);

	}

	public void openMainActivity() {
		Intent i = new Intent(appContext, MainActivity.class);
		i.putExtra(BaseActivity.positionExtraKey, 0);
		startActivity(i);
		overridePendingTransition(0, 0);

	}

	/**
	 * Dispatches by view id; any id other than the three buttons does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnEnableScreen:
			toggleScreenLock();
			break;
		case R.id.btnSetWallpaper:
			openWallpaperActivity();
			break;
		case R.id.btnSettings:
			openMainActivity();
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		bindViews();
		setClickListeners();

		LinearLayout adView = (LinearLayout) findViewById(R.id.llAd);
		addBannerAd(adView);

		// Must be set before refreshButtonState, which reads the stored flag through it.
		settingsStore = PreferenceStore.getInstance(this);

		refreshButtonState();
	}
}
