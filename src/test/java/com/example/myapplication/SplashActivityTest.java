/*
 * Checks the launcher path. The splash activity is the package's launch entry and reads the saved
 * category, time and timer flag from the SETTINGS preferences into its static fields. After
 * exactly five seconds it starts the start menu and finishes.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherReadsSavedSettingsThenOpensStartMenuAfterFiveSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // the numeric keys that SettingsSaveListener writes
        app.getSharedPreferences("SETTINGS", 0).edit().putString("2131820758", "Prutas")
                .putString("2131820757", "2 minutes").putBoolean("2131820756", false).commit();

        // commit writes synchronously, so the values above exist when the splash is created here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals("Prutas", SplashActivity.categorySetting);
        assertEquals("2 minutes", SplashActivity.timeSetting);
        assertFalse(SplashActivity.timerEnabled);

        // 4900 ms is just short of the delay, so nothing has started; the next 100 ms reaches 5000
        // ms and the delayed start fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
