package app.handlers;

import S0.o_2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.example.myapplication.SplashActivity;

/**
 * Writes the dialog's choices to the SETTINGS preferences, then reloads the static SplashActivity
 * fields from them, so memory matches what was stored.
 */
public final class SettingsSaveListener implements View.OnClickListener {
    public final o_2 settings;
    public final Dialog dialog;

    public SettingsSaveListener(o_2 settings, Dialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        o_2 settings = this.settings;
        ((Context) settings.g).getSharedPreferences("SETTINGS", 0).edit()
                .putString(String.valueOf(2131820758), String.valueOf(((Spinner) settings.h).getSelectedItem())).apply();
        ((Context) settings.g).getSharedPreferences("SETTINGS", 0).edit()
                .putBoolean(String.valueOf(2131820756), ((SwitchCompat) settings.k).isChecked()).apply();
        // The time setting is only stored while the switch is on
        if (((SwitchCompat) settings.k).isChecked()) {
            ((Context) settings.g).getSharedPreferences("SETTINGS", 0).edit()
                    .putString(String.valueOf(2131820757),
                    ((Spinner) settings.i).getSelectedItem() + " " + ((Spinner) settings.j).getSelectedItem()).apply();
            // apply() updates the in-memory preferences at once, so this read sees the value just
            // written. It is stored as "<number> <unit>", for example "2 seconds", the form
            // StartActivityClickListener parses back into milliseconds.
            SplashActivity.timeSetting = ((Context) settings.g).getSharedPreferences("SETTINGS", 0)
                    .getString(String.valueOf(2131820757), "2 seconds");
        }
        // The defaults apply only when the key was never written.
        SplashActivity.categorySetting = ((Context) settings.g).getSharedPreferences("SETTINGS", 0)
                .getString(String.valueOf(2131820758), "Katawan");
        SplashActivity.soundEnabled = ((Context) settings.g).getSharedPreferences("SETTINGS", 0)
                .getBoolean(String.valueOf(2131820756), true);
        this.dialog.dismiss();
    }
}
