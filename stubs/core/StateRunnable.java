// Stand-in for Material Components' deferred state change: kind 1 sets the behavior's state.
package core;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class StateRunnable implements Runnable {
    public final int state;
    public final int kind;
    public final SideSheetBehavior behavior;

    public StateRunnable(int state, int kind, SideSheetBehavior behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        if (kind == 1) {
            behavior.setState(state);
        }
    }
}
