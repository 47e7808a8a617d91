/*
 * Saves the settings dialog's choices to the private SETTINGS preferences when OK is tapped, then
 * reloads them into SplashActivity's static fields and closes the dialog. The category and the
 * switch state are always written. The time string, built as number, space, unit, is written only
 * while the switch is on.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.myapplication.R;
import com.example.myapplication.SplashActivity;

public final class SettingsSaveListener implements View.OnClickListener {
    public final SettingsDialogViews settings;
    public final Dialog dialog;

    public SettingsSaveListener(SettingsDialogViews settings, Dialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsDialogViews settings = this.settings;
        // The preference keys are the resource ids as decimal text, not the contents of the string
        // resources. Any code that reads these values must build its keys the same way.
        settings.context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit()
                .putString(String.valueOf(R.string.key_category), String.valueOf(settings.categorySpinner.getSelectedItem())).apply();
        settings.context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit()
                .putBoolean(String.valueOf(R.string.key_sound), settings.timerSwitch.isChecked()).apply();
        // The time setting is only stored while the switch is on
        if (settings.timerSwitch.isChecked()) {
            // For example, number 5 with unit seconds stores "5 seconds", the form
            // StartActivityClickListener later splits on the unit word.
            settings.context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit()
                    .putString(String.valueOf(R.string.key_time),
                    settings.numberSpinner.getSelectedItem() + " " + settings.unitSpinner.getSelectedItem()).apply();
            // timeSetting is refreshed only inside this branch, so with the switch off the static
            // field keeps its earlier value.
            SplashActivity.timeSetting = settings.context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
                    .getString(String.valueOf(R.string.key_time), "2 seconds");
        }
        // apply() updates the in-memory preferences at once, so these reads see the values just
        // written. The defaults are used only if nothing was ever stored.
        SplashActivity.categorySetting = settings.context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
                .getString(String.valueOf(R.string.key_category), "Katawan");
        SplashActivity.timerEnabled = settings.context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
                .getBoolean(String.valueOf(R.string.key_sound), true);
        this.dialog.dismiss();
    }
}
