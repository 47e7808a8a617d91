// Stand-in for Google Mobile Ads' full-screen (interstitial) ad, with no network: load answers later
// on the main thread with a new ad.
package fullscreen;

import ads.AdQuery;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ia;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdQuery query, X0.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new ia()));
    }

    // Shows the ad.
    public abstract void b(Activity activity);
}
