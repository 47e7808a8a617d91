// Stand-in for Material Components' date picker: c0 is its input mode, H sets it.
package com.google.android.material.datepicker;

public class j_2 {
    public int c0;

    public void H(int inputMode) {
        c0 = inputMode;
    }
}
