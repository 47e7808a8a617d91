/*
 * Bundles the settings dialog's context, its three spinners and the timer switch as public fields,
 * so one object holds them all; it has no logic of its own.
 */
package app.handlers;

import android.content.Context;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of the settings dialog: the category spinner, the time number and unit spinners, and the
 * timer switch.
 */
public final class SettingsDialogViews {
    public Context context;
    public Spinner categorySpinner;
    public Spinner numberSpinner;
    public Spinner unitSpinner;
    public SwitchCompat timerSwitch;
}
