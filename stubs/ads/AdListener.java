// Stand-in for Google Mobile Ads' banner ad listener.
package ads;

public abstract class AdListener {
    public abstract void B();

    public abstract void a();

    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void i();

    public abstract void j();
}
