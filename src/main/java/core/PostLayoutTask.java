/*
 * Runnable that places the shared banner when the posted work runs; kind 1 is the only kind with
 * an effect.
 */
package core;

import ads.AdQuery;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import request.ParamBuilder;

/**
 * Posted on a root layout, so it runs once that layout is laid out. Kind 1 adds the banner at the
 * bottom of the root RelativeLayout and loads it.
 */
public final class PostLayoutTask implements Runnable {
    public final View root;
    public final int kind;
    public final Activity activity;

    public PostLayoutTask(View root, int kind, Activity activity) {
        this.root = root;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            // root must be a RelativeLayout, or the cast throws. AdsManager.banner must already
            // have been created by the AdsManager constructor.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ((RelativeLayout) this.root).addView(AdsManager.banner, params);
            AdsManager.banner.loadAd(new AdQuery(new ParamBuilder(5)));
        }
    }
}
