// Stand-in for Google Mobile Ads' full-screen ad load callback.
package ads;

public abstract class FullScreenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
