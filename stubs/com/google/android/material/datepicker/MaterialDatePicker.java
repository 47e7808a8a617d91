// Stand-in for Material Components' date picker: its input mode.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public int inputMode;

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }
}
