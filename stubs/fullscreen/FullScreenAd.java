// Stand-in for Google Mobile Ads' full-screen (interstitial) ad, with no network: load answers later
// on the main thread with a new ad.
package fullscreen;

import ads.AdQuery;
import ads.FullScreenAdLoadCallback;
import ads.LoadedFullScreenAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdQuery query, FullScreenAdLoadCallback callback) {
        // Context, ad unit and query are ignored, and a failure is never reported.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new LoadedFullScreenAd()));
    }

    public abstract void show(Activity activity);
}
