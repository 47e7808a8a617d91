// Stand-in for Google Mobile Ads' loaded full-screen ad: showing it reports shown, then dismissed, to
// the callback kept by its remote handle.
package ads;

import android.app.Activity;

import fullscreen.FullScreenAd;

public class LoadedFullScreenAd extends FullScreenAd {
    public final RemoteAdHandle remote = new RemoteAdHandle();

    @Override
    public void show(Activity activity) {
        if (remote.callback != null) {
            remote.callback.contentCallback.onAdShown();
            remote.callback.contentCallback.onAdDismissed();
        }
    }
}
