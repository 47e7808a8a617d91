// Stand-in for Google Mobile Ads' wrapper that hands a full-screen content callback to the remote ad.
package ads;

public class RemoteContentCallback {
    public final FullScreenContentCallback contentCallback;

    public RemoteContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }
}
