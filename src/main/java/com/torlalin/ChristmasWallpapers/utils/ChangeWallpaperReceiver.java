package com.torlalin.ChristmasWallpapers.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torlalin.ChristmasWallpapers.BaseActivity;
import com.torlalin.ChristmasWallpapers.PreferenceStore;

public class ChangeWallpaperReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
        if (preferenceStore.readBoolean("isRotationEnable", false)) {
            Log.i("", "onReceive IS_ROTATION_ENABLE ");
            int index = preferenceStore.readInt("wallpaperIndex");
            // Advance to the next wallpaper, wrapping around to the first one
            index = (index < (BaseActivity.wallpaperResIds.length - 1)) ? (index + 1) : 0;
            // The new index is stored before the wallpaper is set, so each broadcast moves one
            // step on from the last; with ten wallpapers, index 9 wraps to 0.
            preferenceStore.writeInt("wallpaperIndex", index);
            BaseActivity.setAsWallpaper(context, index);
        }
    }
}
