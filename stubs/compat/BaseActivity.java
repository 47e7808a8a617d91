// Stand-in for AppCompat's AppCompatActivity: a framework Activity with the decor action bar and the
// back dispatcher that the app's activities call.
package compat;

import android.app.Activity;

import app.handlers.BackCallbackHolder;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    private final ArrayList<BackCallbackHolder> backCallbacks = new ArrayList<>();
    private DecorActionBar decorBar;

    public DecorActionBar getDecorBar() {
        if (decorBar == null) {
            decorBar = new DecorActionBar(getActionBar());
        }
        return decorBar;
    }

    // The activity is its own back dispatcher.
    public BaseActivity getBackDispatcher() {
        return this;
    }

    /**
     * The owner is ignored and the callback is never removed, unlike AndroidX, which ties it to
     * the owner's lifecycle.
     */
    public void addCallback(Object owner, BackCallbackHolder callback) {
        backCallbacks.add(callback);
    }

    // The last enabled callback takes the press; without one the framework handles it.
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).enabled) {
                backCallbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
