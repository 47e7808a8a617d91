// Stand-in for Google Mobile Ads' loaded full-screen ad: showing it reports shown, then dismissed, to
// the callback kept by its remote handle c.
package com.google.android.gms.internal.ads;

import S0.K_2;

import android.app.Activity;

import fullscreen.FullScreenAd;

public class ia extends FullScreenAd {
    public final K_2 c = new K_2();

    @Override
    public void b(Activity activity) {
        if (c.callback != null) {
            c.callback.contentCallback.e();
            c.callback.contentCallback.a();
        }
    }
}
