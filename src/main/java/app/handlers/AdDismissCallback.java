package app.handlers;

import M0.s_2;

import android.util.Log;

import core.AdsManager;

public final class AdDismissCallback extends s_2 {
    @Override
    public final void a() {
        // Clearing the shared ad makes the next game-over click reset the game instead of reusing
        // this ad.
        AdsManager.currentAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void c() {
        AdsManager.currentAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * The reference is kept here; it is only cleared on dismissal or failure.
     */
    @Override
    public final void e() {
        Log.d("TAG", "The ad was shown.");
    }
}
