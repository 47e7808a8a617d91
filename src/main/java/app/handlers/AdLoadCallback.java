package app.handlers;

import S0.K_2;
import S0.s_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ia;

import core.AdsManager;

import fullscreen.FullScreenAd;

public final class AdLoadCallback extends X0.b_2 {
    @Override
    public final void d(Object obj) {
        // Stored where MainActivityClickListener looks for an ad to show.
        AdsManager.currentAd = (FullScreenAd) obj;
        Log.i("tag", "onAdLoaded");
        FullScreenAd ad = AdsManager.currentAd;
        AdDismissCallback dismissCallback = new AdDismissCallback();
        // The cast assumes the loaded ad is an ia. Any other type throws ClassCastException.
        ia adImpl = (ia) ad;
        try {
            K_2 remoteAd = adImpl.c;
            // Without a remote handle no dismiss callback is attached, so AdsManager.currentAd is not
            // cleared on dismissal.
            if (remoteAd != null) {
                remoteAd.S0(new s_2(dismissCallback));
            }
        } catch (RemoteException e) {
            W0.j_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void b(M0.k_2 error) {
        Log.i("tag", error.c);
        // On load failure the reference is cleared, so clicks fall back to resetting the game.
        AdsManager.currentAd = null;
    }
}
