// Stand-in for Material Components' SideSheetBehavior: the state and sizes that the side-sheet
// pieces read.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public int state;
    public float hideFriction;
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;
    // the sheet view
    public Reference viewRef;

    /**
     * Only stores the state: no settling, no callbacks, no check against the drag and settle
     * states.
     */
    public void setState(int state) {
        this.state = state;
    }
}
