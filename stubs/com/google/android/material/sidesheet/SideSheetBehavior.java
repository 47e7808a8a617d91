// Stand-in for Material Components' SideSheetBehavior: the state and sizes that the side-sheet
// pieces read.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    // state
    public int h;
    // hide friction
    public float k;
    // child width, parent width, inner margin, outer margin
    public int l;
    public int m;
    public int n;
    public int o;
    // the sheet view
    public Reference p;

    public void r(int state) {
        h = state;
    }
}
