/*
 * Clears the shared AdsManager.currentAd when a full-screen ad is dismissed or fails to show, so
 * later checks find no ad. A shown ad is only logged.
 */
package app.handlers;

import ads.FullScreenContentCallback;

import android.util.Log;

import core.AdsManager;

public final class AdDismissCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissed() {
        AdsManager.currentAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShow() {
        AdsManager.currentAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShown() {
        Log.d("TAG", "The ad was shown.");
    }
}
