/*
 * Keeps ad state in static fields shared across activities. The constructor replaces banner with a
 * new BannerView that has a no-op listener, and currentAd holds the full-screen ad until play
 * again shows it or a load error clears it.
 */
package core;

import ads.BannerView;

import android.app.Activity;
import android.content.Context;

import app.handlers.NoOpAdCallback;

import fullscreen.FullScreenAd;

/**
 * Shared ads: the start menu's banner and the full-screen ad loaded for the quiz. The constructor
 * makes a new banner; PostLayoutTask places and loads it.
 */
public final class AdsManager {
    public static FullScreenAd currentAd;
    public static String adUnitId;
    public static BannerView banner;

    public AdsManager(Activity activity, Context context) {
        // The application context keeps the static banner from holding the activity.
        banner = new BannerView(context);
        banner.setAdListener(new NoOpAdCallback());
    }
}
