// Stand-in for AppCompat's WindowDecorActionBar: shows or hides the window's framework action bar.
package compat;

import android.app.ActionBar;

public class DecorActionBar {
    public final ActionBar actionBar;
    public boolean hiddenByApp;

    public DecorActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * fromSystem is ignored; only hiddenByApp decides the visibility.
     */
    public void updateVisibility(boolean fromSystem) {
        if (hiddenByApp) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
