// Stand-in for Google Mobile Ads' wrapper that hands a full-screen content callback to the remote ad.
package S0;

public class s_2 {
    public final M0.s_2 contentCallback;

    public s_2(M0.s_2 callback) {
        this.contentCallback = callback;
    }
}
