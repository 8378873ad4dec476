/*
 * Starts the lock screen activity when the screen turns on, but only while MainActivity's
 * lockEnabled flag and its isLockEnabled() check both hold; screen-off broadcasts do nothing.
 */
package com.torlalin.ChristmasWallpapers.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torlalin.ChristmasWallpapers.LockScreenActivity;
import com.torlalin.ChristmasWallpapers.MainActivity;

public class LockscreenIntentReceiver extends BroadcastReceiver {

    private void launchLockScreen(Context context) {

        Log.d("serviceEnabled", "" + MainActivity.isLockEnabled());
        Log.d("OnOff", "" + MainActivity.lockEnabled);

        if (MainActivity.lockEnabled && MainActivity.isLockEnabled()) {
            Log.i("LockscreenIntentReceiver", "FLAG_ACTIVITY_NEW_TASK");
            Intent intent = new Intent(context, LockScreenActivity.class);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK or Android rejects the launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (MainActivity.lockEnabled && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            launchLockScreen(context);
        } else if ((intent.getAction().equals(Intent.ACTION_SCREEN_OFF))) {
        }
    }
}
