// Stand-in for Google Mobile Ads' load error.
package ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
