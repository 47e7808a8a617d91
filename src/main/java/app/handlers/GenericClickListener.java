/*
 * One click listener shared by unrelated widgets, where mode decides what target is and what a
 * click does. Mode 0 dismisses a dialog, 1 finishes the target's activity, 2 flips a date picker
 * between input modes 1 and 2, 3 handles an alert button, 4 calls the target's a(), and any other
 * value collapses a toolbar's expanded action view. target is cast to the type its mode expects,
 * so a mismatched pair throws ClassCastException on the first click.
 */
package app.handlers;

import android.app.Dialog;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import alert.AlertController;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialDatePicker;

import menu.ExpandedActionViewPresenter;
import menu.MenuItemImpl;

public final class GenericClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public GenericClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MenuItemImpl expandedItem;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Dialog) obj).dismiss();
                break;
            case 1:
                U0.d host = (U0.d) obj;
                host.B = 2;
                host.activity.finish();
                break;
            case 2:
                MaterialDatePicker picker = (MaterialDatePicker) obj;
                int inputMode = picker.inputMode;
                // An input mode other than 1 or 2 is left unchanged.
                if (inputMode != 2) {
                    if (inputMode == 1) {
                        picker.setInputMode(2);
                        break;
                    }
                } else {
                    picker.setInputMode(1);
                    break;
                }
                break;
            case 3:
                AlertController controller = (AlertController) obj;
                Button button = controller.button;
                // The tapped button's own message runs first; the dialog is dismissed either way.
                if (view == button && controller.buttonMessage != null) {
                    Message.obtain(controller.buttonMessage).sendToTarget();
                }
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            case 4:
                ((j.a_2) obj).a();
                break;
            default:
                ExpandedActionViewPresenter presenter = ((Toolbar) obj).expandedMenuPresenter;
                // If the toolbar has no expanded presenter, or the presenter has no expanded item,
                // the click does nothing.
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    break;
                }
                break;
        }
    }
}
