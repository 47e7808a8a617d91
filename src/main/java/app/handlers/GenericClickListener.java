package app.handlers;

import android.app.Dialog;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import k.n_2;

import l.W0_2;

/**
 * mode selects both the action and the type target must have. A mismatched target fails with
 * ClassCastException.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public GenericClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        n_2 expandedItem;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Dialog) obj).dismiss();
                break;
            case 1:
                U0.d host = (U0.d) obj;
                host.B = 2;
                host.g.finish();
                break;
            case 2:
                com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2) obj;
                // Swaps the input mode between 1 and 2. Any other mode leaves the picker
                // unchanged.
                int inputMode = picker.c0;
                if (inputMode != 2) {
                    if (inputMode == 1) {
                        picker.H(2);
                        break;
                    }
                } else {
                    picker.H(1);
                    break;
                }
                break;
            case 3:
                f.d controller = (f.d) obj;
                Button button = controller.f;
                // The tapped button's own message runs first; the dialog is dismissed either way.
                if (view == button && controller.g != null) {
                    Message.obtain(controller.g).sendToTarget();
                }
                controller.v.obtainMessage(1, controller.b).sendToTarget();
                break;
            case 4:
                ((j.a_2) obj).a();
                break;
            default:
                // Collapses the toolbar's expanded action view. Nothing happens when there is no
                // presenter or no expanded item.
                W0_2 presenter = ((Toolbar) obj).Q;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.g;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    break;
                }
                break;
        }
    }
}
