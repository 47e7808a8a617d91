// Stand-in for Google Mobile Ads' full-screen content callback.
package ads;

public class FullScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
