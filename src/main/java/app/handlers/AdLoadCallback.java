package app.handlers;

import ads.AdsLog;
import ads.FullScreenAdLoadCallback;
import ads.LoadAdError;
import ads.LoadedFullScreenAd;
import ads.RemoteAdHandle;
import ads.RemoteContentCallback;

import android.os.RemoteException;
import android.util.Log;

import core.AdsManager;

import fullscreen.FullScreenAd;

public final class AdLoadCallback extends FullScreenAdLoadCallback {
    @Override
    public final void onAdLoaded(Object obj) {
        // Stored where MainActivityClickListener looks for an ad to show.
        AdsManager.currentAd = (FullScreenAd) obj;
        Log.i("tag", "onAdLoaded");
        FullScreenAd ad = AdsManager.currentAd;
        AdDismissCallback dismissCallback = new AdDismissCallback();
        // The cast assumes the loaded ad is a LoadedFullScreenAd. Any other type throws
        // ClassCastException.
        LoadedFullScreenAd adImpl = (LoadedFullScreenAd) ad;
        try {
            RemoteAdHandle remoteAd = adImpl.remote;
            // Without a remote handle no dismiss callback is attached, so AdsManager.currentAd is not
            // cleared on dismissal.
            if (remoteAd != null) {
                remoteAd.setContentCallback(new RemoteContentCallback(dismissCallback));
            }
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("tag", error.message);
        // On load failure the reference is cleared, so clicks fall back to resetting the game.
        AdsManager.currentAd = null;
    }
}
