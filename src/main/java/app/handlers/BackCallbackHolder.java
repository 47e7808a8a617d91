/*
 * Holds back-press state for one of two owners: the start activity (kind 0, enabled) or a fragment
 * host (kind 1, disabled). Only kind 0 reacts in handleOnBackPressed, where it runs the exit
 * action.
 */
package app.handlers;

import androidx.activity.z_2;
import androidx.fragment.app.E_2;

import com.example.myapplication.StartActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallbackHolder {
    public int kind;
    public Object owner;
    public z_2 callback;
    public boolean enabled;
    /**
     * Iterators see a snapshot, so the list can change while it is being walked.
     */
    public final CopyOnWriteArrayList callbacks;

    public BackCallbackHolder(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    public BackCallbackHolder(StartActivity activity) {
        this(true);
        kind = 0;
        owner = activity;
    }

    public BackCallbackHolder(E_2 fragmentHost) {
        this(false);
        kind = 1;
        owner = fragmentHost;
    }

    /**
     * Kind 0 does what the menu's exit button does.
     */
    public final void handleOnBackPressed() {
        if (kind == 0) {
            new StartActivityClickListener((StartActivity) owner, 5).onClick(null);
        }
    }
}
