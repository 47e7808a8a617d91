// Stand-in for AppCompat's Toolbar: the framework Toolbar with the presenter Q of its expanded action
// view.
package androidx.appcompat.widget;

import android.content.Context;

import l.W0_2;

public class Toolbar extends android.widget.Toolbar {
    public W0_2 Q;

    public Toolbar(Context context) {
        super(context);
    }
}
