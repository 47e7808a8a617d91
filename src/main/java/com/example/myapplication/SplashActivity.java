/*
 * Shows a splash screen, schedules a DelayedAction five seconds later, and copies three values
 * from the SETTINGS preferences into static fields that other screens read.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.os.Handler;

import compat.BaseActivity;

import tasks.DelayedAction;

public class SplashActivity extends BaseActivity {
    /**
     * Static settings filled in onCreate. The static block makes timerEnabled non-null before any
     * onCreate runs.
     */
    public static String categorySetting;
    public static Boolean timerEnabled;
    public static String timeSetting;

    static {
        timerEnabled = Boolean.TRUE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new Handler().postDelayed(new DelayedAction(this, 2), 5000);
        // Each key is the decimal text of a resource id, not that string's value, and each read
        // falls back to its default when the key is absent.
        categorySetting = getSharedPreferences("SETTINGS", MODE_PRIVATE).getString(String.valueOf(R.string.key_category), "Katawan");
        timeSetting = getSharedPreferences("SETTINGS", MODE_PRIVATE).getString(String.valueOf(R.string.key_time), "30 seconds");
        timerEnabled = Boolean.valueOf(getSharedPreferences("SETTINGS", MODE_PRIVATE).getBoolean(String.valueOf(R.string.key_sound), true));
    }
}
