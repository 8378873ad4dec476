/*
 * Registers one LockscreenIntentReceiver for screen-on and screen-off broadcasts when the service
 * is created and unregisters it when the service is destroyed, so the receiver is registered only
 * while the service exists. START_STICKY asks the system to recreate the service after it is
 * killed, and binding is refused with null.
 */
package com.torlalin.ChristmasWallpapers.utils;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps a LockscreenIntentReceiver registered for screen on and off while it runs. Those
 * broadcasts only reach receivers registered at run time.
 */
public class LockscreenService extends Service {

	private LockscreenIntentReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new LockscreenIntentReceiver();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(receiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Unregisters the same instance that onCreate registered; a receiver left registered past
		// onDestroy is leaked by the service.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
