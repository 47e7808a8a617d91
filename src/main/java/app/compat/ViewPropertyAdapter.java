/*
 * Reads, writes and compares one of four per-view accessibility properties, chosen by the kind
 * fixed at construction: 0 is screen-reader focusability, 1 the pane title, 2 the state
 * description, and any other value the heading flag. getValue, setValue and valuesDiffer each
 * switch on the same kind, so all three act on one property. The constructor also fills the
 * inherited tag key, value type, minimum framework SDK and content-change type.
 */
package app.compat;

import accessibility.AccessibilityViewProperty;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends AccessibilityViewProperty {
    public final int kind;

    /**
     * kind must match the value type later passed to setValue(), or the cast there throws
     * ClassCastException.
     */
    public ViewPropertyAdapter(int key, Class type, int version, int changeType, int kind) {
        super(0);
        this.kind = kind;
        this.tagKey = key;
        this.type = type;
        this.frameworkMinimumSdk = version;
        this.contentChangeType = changeType;
    }

    @Override
    public final Object getValue(View view) {
        switch (this.kind) {
            case 0:
                // The boolean is autoboxed, so kind 0 and the default return Boolean objects,
                // which setValue and valuesDiffer cast back.
                return view.isScreenReaderFocusable();
            case 1:
                return view.getAccessibilityPaneTitle();
            case 2:
                return view.getStateDescription();
            default:
                // Any kind other than 0, 1 or 2 falls through to the heading property here and in
                // the other two methods.
                return view.isAccessibilityHeading();
        }
    }

    @Override
    public final void setValue(View view, Object obj) {
        switch (this.kind) {
            case 0:
                view.setScreenReaderFocusable((Boolean) obj);
                return;
            case 1:
                view.setAccessibilityPaneTitle((CharSequence) obj);
                return;
            case 2:
                view.setStateDescription((CharSequence) obj);
                return;
            default:
                view.setAccessibilityHeading((Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // Null counts as false. For (null, false) both sides are false, so the result is
                // false; for (null, true) the result is true.
                return !((bool != null && bool.booleanValue()) == (bool2 != null && bool2.booleanValue()));
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                CharSequence charSequence2 = (CharSequence) obj2;
                // TextUtils.equals treats two nulls as equal and otherwise compares characters.
                // Different CharSequence types holding the same text therefore do not differ.
                return !TextUtils.equals(charSequence, charSequence2);
            case 2:
                CharSequence charSequence3 = (CharSequence) obj;
                CharSequence charSequence4 = (CharSequence) obj2;
                return !TextUtils.equals(charSequence3, charSequence4);
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                return !((bool3 != null && bool3.booleanValue()) == (bool4 != null && bool4.booleanValue()));
        }
    }
}
