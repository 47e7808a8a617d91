// Stand-in for AppCompat's Toolbar: the framework Toolbar with the presenter of its expanded action
// view.
package androidx.appcompat.widget;

import android.content.Context;

import menu.ExpandedActionViewPresenter;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedActionViewPresenter expandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
