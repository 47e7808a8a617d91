/*
 * Accessibility action that asks a SideSheetBehavior for a new state and refuses the dragging and
 * settling states. When the sheet view is known, the change goes through a StateRunnable. That
 * runnable is posted to the sheet when its parent still has a layout pending, so the state is
 * applied after that layout; otherwise it runs at once.
 */
package app.sidesheet;

import accessibility.ViewCommand;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import core.StateRunnable;

import java.lang.ref.Reference;

/**
 * Accessibility command that moves the sheet to targetState. Apart from the exception below, it
 * always reports the command as handled.
 */
public final class SideSheetStateCommand implements ViewCommand {
    public final SideSheetBehavior sheetBehavior;
    public final int targetState;

    public SideSheetStateCommand(SideSheetBehavior sideSheetBehavior, int targetState) {
        this.sheetBehavior = sideSheetBehavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        int state = this.targetState;
        // The two transient states cannot be requested. State 1 throws with "STATE_DRAGGING" in
        // the message and state 2 with "STATE_SETTLING".
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        // The sheet comes from viewRef rather than from the view argument, which is why the tests
        // can pass null.
        Reference reference = sideSheetBehavior.viewRef;
        // With no view, or a cleared reference, the state goes straight to setState without
        // waiting for layout.
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.setState(state);
        } else {
            View sheet = (View) sideSheetBehavior.viewRef.get();
            StateRunnable stateRunnable = new StateRunnable(state, 1, sideSheetBehavior);
            ViewParent parent = sheet.getParent();
            // wait for a pending layout before applying the state
            if (parent != null && parent.isLayoutRequested()) {
                // Posting is used only for an attached view. A detached view, or one with no
                // pending layout, runs the state change immediately.
                if (sheet.isAttachedToWindow()) {
                    sheet.post(stateRunnable);
                    // Returning here skips the immediate run below, so the state changes only
                    // once, when the posted runnable runs on the main looper.
                    return true;
                }
            }
            stateRunnable.run();
        }
        return true;
    }
}
