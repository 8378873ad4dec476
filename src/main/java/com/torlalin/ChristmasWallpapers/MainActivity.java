/*
 * Settings screen. onCreate reads the lock and rotation flags from the preference store, shows
 * them in the switch, the label and the checkbox, and wires the click handlers. Flipping the
 * switch writes enableServiceKey and starts or stops LockscreenService. Flipping the rotation
 * checkbox writes isRotationEnable and starts or cancels the wallpaper alarm. Six app tiles each
 * open a store listing URL. Other rows open the developer page or the wallpaper screen, or rate or
 * share the app. The static lockEnabled flag is shared with HomeActivity through setLockEnabled.
 */
package com.torlalin.ChristmasWallpapers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlalin.ChristmasWallpapers.utils.LockscreenService;
import com.suke.widget.SwitchButton;

@SuppressLint({ "ShowToast", "ResourceAsColor" })
public class MainActivity extends BaseActivity implements View.OnClickListener {
	
	RelativeLayout fingerprintAppLayout, rugbyAppLayout,basketballAppLayout,christmasAppLayout, solarChargerAppLayout,christmasFramesAppLayout;


	SwitchButton lockSwitch;
	TextView itemName, descriptionView;
	RelativeLayout setWallpaperLayout, rotationLayout, rateLayout, shareLayout;
	TextView setWallpaperLabel, rotationLabel, rateLabel, shareLabel, moreAppsLabel;
	RelativeLayout backLayout;
	PreferenceStore settingsStore;
	
	Context activityContext;
	CheckBox rotateCheckBox;
	
	// Static, so it outlives any one instance; onCreate overwrites it from the preference store,
	// so the stored value wins each time the screen is created.
	public static boolean lockEnabled = false;
	
	
	public static void setLockEnabled(boolean enabled) {
		MainActivity.lockEnabled = enabled;
	}
	
	
	public static boolean isLockEnabled() {
		return lockEnabled;
	}

	
	@Override
	public void onClick(View v) {

		// Each tile id maps to one listing URL; any other id returns early, so openUrl is never
		// reached with null.
		String marketUrl = null;
		switch (v.getId()) {
		case R.id.rl1:
			marketUrl = "https://play.google.com/store/apps/details?id=com.example.fingerprint.lock";
			break;
		case R.id.rl2:
			marketUrl = "https://play.google.com/store/apps/details?id=com.example.rugby.lock";
			break;
		case R.id.rl3:
			marketUrl = "https://play.google.com/store/apps/details?id=com.example.basketball.lock";
			break;
		case R.id.rl4:
			marketUrl = "https://play.google.com/store/apps/details?id=com.example.christmas.lock";
			break;
		case R.id.rl5:
			marketUrl = "https://play.google.com/store/apps/details?id=com.example.solar.charger";
			break;
		case R.id.rl6:
			marketUrl = "https://play.google.com/store/apps/details?id=com.example.christmas.frames";
			break;
		default:
			return;
		}
		openUrl(marketUrl);
	}
	

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		activityContext = this;


		settingsStore = PreferenceStore.getInstance(this);
		
    fingerprintAppLayout = (RelativeLayout) findViewById(R.id.rl1);
    rugbyAppLayout = (RelativeLayout) findViewById(R.id.rl2);
    basketballAppLayout = (RelativeLayout) findViewById(R.id.rl3);
    christmasAppLayout = (RelativeLayout) findViewById(R.id.rl4);
    solarChargerAppLayout = (RelativeLayout) findViewById(R.id.rl5);
    christmasFramesAppLayout = (RelativeLayout) findViewById(R.id.rl6);
    
    fingerprintAppLayout.setOnClickListener(this);
    rugbyAppLayout.setOnClickListener(this);
    basketballAppLayout.setOnClickListener(this);
    christmasAppLayout.setOnClickListener(this);
    solarChargerAppLayout.setOnClickListener(this);
    christmasFramesAppLayout.setOnClickListener(this);
		
		
		// Fonts are loaded from the assets folder on every onCreate and applied to the labels
		// below.
		Typeface openSansBold = Typeface.createFromAsset(getAssets(), "OpenSansBold.ttf");
		Typeface openSansRegular = Typeface.createFromAsset(getAssets(), "OpenSansRegular.ttf");

		// Defaults to false when no value has been stored.
		lockEnabled = settingsStore.readBoolean(BaseActivity.enableServiceKey, false);


		
		lockSwitch = (SwitchButton) findViewById(R.id.toggleOnOff);
		rotationLayout = (RelativeLayout) findViewById(R.id.rlSetWallpaperRotation);
		setWallpaperLayout = (RelativeLayout) findViewById(R.id.rlSetWallpaper);
		rateLayout = (RelativeLayout) findViewById(R.id.rlRateApp);
		shareLayout = (RelativeLayout) findViewById(R.id.rlShareApp);
		
		backLayout = (RelativeLayout) findViewById(R.id.rvBack);
		rotateCheckBox = (CheckBox) findViewById(R.id.cbRotate);

		itemName = (TextView) findViewById(R.id.Itemname);
		descriptionView = (TextView) findViewById(R.id.description);
		setWallpaperLabel = (TextView) findViewById(R.id.tvsetWallpaper);
		rotationLabel = (TextView) findViewById(R.id.tvSetWallpaperRotation);
		rateLabel = (TextView) findViewById(R.id.tvRate);
		shareLabel = (TextView) findViewById(R.id.tvShare);
		moreAppsLabel = (TextView) findViewById(R.id.tvMoreApp);

		setWallpaperLabel.setTypeface(openSansBold);
		rotationLabel.setTypeface(openSansBold);
		rateLabel.setTypeface(openSansBold);
		shareLabel.setTypeface(openSansBold);
		itemName.setTypeface(openSansBold);

		descriptionView.setTypeface(openSansRegular);
		moreAppsLabel.setTypeface(openSansBold);
    
		LinearLayout adView = (LinearLayout) findViewById(R.id.llAd);
		addBannerAd(adView);

		// Sets the switch before its listener is attached below, so restoring the saved state does
		// not start or stop the service or write preferences.
		if (!lockEnabled) {
			lockSwitch.setChecked(false);
			itemName.setText("Enable Screen Lock");
		} else {
			lockSwitch.setChecked(true);
			itemName.setText("Disable Screen Lock");
		}

		backLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openActivity(MainActivity.this, HomeActivity.class);
				// Back returns to HomeActivity and then asks for an interstitial ad.
				loadInterstitialAd();
			}
		});


		lockSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				// Both branches set the static lockEnabled, persist it under enableServiceKey, and
				// start or stop LockscreenService to match.
				if (isChecked) {
					lockEnabled = true;

					lockSwitch.setChecked(true);
					itemName.setText("Disable Screen Lock");
					settingsStore.writeBoolean(BaseActivity.enableServiceKey, lockEnabled);
					Intent mIntent = new Intent(MainActivity.this, LockscreenService.class);
					startService(mIntent);
					MainActivity.setLockEnabled(lockEnabled);
					Toast toastEnabled = Toast.makeText(MainActivity.this, "Screen Lock is Enabled", Toast.LENGTH_SHORT);
					toastEnabled.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 120);
					toastEnabled.show();
				}
				else {
					lockEnabled = false;
					lockSwitch.setChecked(false);
					itemName.setText("Enable Screen Lock");
					settingsStore.writeBoolean(BaseActivity.enableServiceKey, lockEnabled);
					
					Toast toastDisabled = Toast.makeText(MainActivity.this, "Screen Lock is Disabled", Toast.LENGTH_SHORT);
					toastDisabled.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 120);
					toastDisabled.show();
					Intent mIntent = new Intent(MainActivity.this, LockscreenService.class);
					stopService(mIntent);
					
				}
			}
		});


		

		RelativeLayout moreAppLayout = (RelativeLayout) findViewById(R.id.rlMoreApps);
		moreAppLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openDeveloperPage();

			}
		});
		
		setWallpaperLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the wallpaper screen at position 0 with no transition animation, the same
				// as HomeActivity's wallpaper button.
				Intent i = new Intent(activityContext, WallpaperActivity.class);
        i.putExtra(BaseActivity.positionExtraKey, 0);
				startActivity(i);
				overridePendingTransition(0, 0);
			}
		});
		

		

		// isRotationEnable defaults to false on a fresh install.
		boolean isRotationEnable = settingsStore.readBoolean("isRotationEnable", false);

		// Set before the listener below is registered, so restoring the saved state does not start
		// or cancel the alarm.
		rotateCheckBox.setChecked(isRotationEnable);

		
		// Tapping anywhere on the row flips the checkbox, which fires the listener below and so
		// persists the change and schedules or cancels the alarm.
		rotationLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (rotateCheckBox.isChecked()) {
					rotateCheckBox.setChecked(false);
				} else {
					rotateCheckBox.setChecked(true);
				}
			}
		});

		rotateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Log.i("", "OnCheckedChangeListener isChecked:" + isChecked);
				// Writes the new state first, then starts or cancels the alarm through the
				// inherited helpers.
				settingsStore.writeBoolean("isRotationEnable", isChecked);

				if (isChecked) {
					startWallpaperAlarm(activityContext);

				} else {
					cancelWallpaperAlarm();

				}
			}
		});
		

		// The rate and share rows hand off to the inherited rateApp and shareApp.
		rateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				rateApp();
			}
		});
		shareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareApp();
			}
		});
		

	}
}
