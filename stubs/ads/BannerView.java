// Stand-in for Google Mobile Ads' banner view: a plain view that loads and shows nothing.
package ads;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Requests nothing and never calls the listener, unlike the real AdView.
     */
    public void loadAd(AdQuery query) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
