/*
 * Dispatches the start screen's buttons by action. Action 0 starts MainActivity with the saved
 * category and round time in milliseconds. Action 1 opens the settings dialog, preset from
 * SplashActivity's static settings. Action 2 opens the iba_pang_rekomen_url page in
 * WebViewerActivity, but only after a reachability check. Action 3 shares the app's store link, 4
 * opens the github_url link, and any other value finishes the activity. The SplashActivity static
 * fields are the shared state: this class reads them and SettingsSaveListener writes them.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.example.myapplication.MainActivity;
import com.example.myapplication.R;
import com.example.myapplication.SplashActivity;
import com.example.myapplication.StartActivity;
import com.example.myapplication.WebViewerActivity;

import java.util.Objects;

import tasks.ReachabilityCheck;

public final class StartActivityClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity activity;

    public StartActivityClickListener(StartActivity startActivity, int i) {
        this.action = i;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        String number;
        int unitMillis;
        StartActivity startActivity = this.activity;
        switch (action) {
            case 0:
                // Every case except the default first requires startActivity.activity to be
                // non-null, so a missing one throws NullPointerException before anything else
                // runs.
                Objects.requireNonNull(startActivity.activity);
                Intent intent = new Intent(startActivity, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("opsyon_tungkol_key", SplashActivity.categorySetting);
                // timeSetting holds a number and a unit word. "2 seconds" gives 2 * 1000 = 2000
                // and "3 minutes" gives 3 * 60000 = 180000. Text without "seconds" is treated as
                // minutes, and anything left that is not an integer makes parseInt throw
                // NumberFormatException.
                if (SplashActivity.timeSetting.contains("seconds")) {
                    number = SplashActivity.timeSetting.replace("seconds", "").trim();
                    unitMillis = 1000;
                } else {
                    number = SplashActivity.timeSetting.replace("minutes", "").trim();
                    unitMillis = 60000;
                }
                bundle.putInt("opsyon_sec_key", Integer.parseInt(number) * unitMillis);
                intent.putExtras(bundle);
                startActivity.startActivity(intent);
                return;
            case 1:
                Objects.requireNonNull(startActivity.activity);
                // The views are filled in here and read back by SettingsSaveListener when OK is
                // pressed.
                final SettingsDialogViews settings = new SettingsDialogViews();
                settings.context = startActivity;
                final Dialog dialog = new Dialog(startActivity);
                // The title has to be turned off before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // With a transparent window background, the default dialog background is not drawn
                // behind the layout.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The dialog is not cancelable, so back presses and outside taps leave it open;
                // only Cancel or OK dismiss it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.settings_dialog);
                settings.categorySpinner = (Spinner) dialog.findViewById(R.id.settings_choose_category);
                ArrayAdapter<CharSequence> categoryAdapter = ArrayAdapter.createFromResource(startActivity, R.array.spinner_choices, android.R.layout.simple_spinner_item);
                categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                settings.categorySpinner.setAdapter(categoryAdapter);
                String category = SplashActivity.categorySetting;
                if (category != null) {
                    // getPosition returns -1 when the saved category is not in the array.
                    int position = categoryAdapter.getPosition(category);
                    settings.categorySpinner.setSelection(position);
                }
                settings.timerSwitch = (SwitchCompat) dialog.findViewById(R.id.settings_switch);
                settings.timerSwitch.setChecked(SplashActivity.timerEnabled);
                settings.numberSpinner = (Spinner) dialog.findViewById(R.id.settings_everysec);
                ArrayAdapter<CharSequence> numberAdapter = ArrayAdapter.createFromResource(startActivity, R.array.spinner_times, android.R.layout.simple_spinner_item);
                numberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                settings.numberSpinner.setAdapter(numberAdapter);
                boolean inSeconds = SplashActivity.timeSetting.contains("seconds");
                String time = SplashActivity.timeSetting;
                // The number spinner is matched against the time string with its unit word
                // stripped, so "2 seconds" looks for an entry whose text is 2.
                String timeNumber = inSeconds ? time.replace("seconds", "").trim() : time.replace("minutes", "").trim();
                int position2 = numberAdapter.getPosition(timeNumber);
                settings.numberSpinner.setSelection(position2);
                settings.unitSpinner = (Spinner) dialog.findViewById(R.id.settings_typeofsec);
                ArrayAdapter<CharSequence> unitAdapter = ArrayAdapter.createFromResource(startActivity, R.array.seconds_types, android.R.layout.simple_spinner_item);
                unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                settings.unitSpinner.setAdapter(unitAdapter);
                // The same test as above: any time string without "seconds" selects minutes.
                String unit = SplashActivity.timeSetting.contains("seconds") ? "seconds" : "minutes";
                int position3 = unitAdapter.getPosition(unit);
                settings.unitSpinner.setSelection(position3);
                Button cancelButton = (Button) dialog.findViewById(R.id.settings_naname);
                cancelButton.setText("Cancel");
                // Mode 0 of GenericClickListener dismisses the dialog without saving.
                cancelButton.setOnClickListener(new GenericClickListener(dialog, 0));
                Button okButton = (Button) dialog.findViewById(R.id.settings_ibaname);
                okButton.setText("OK");
                // Saving reads all four views stored in settings, so each must be set before this
                // listener can fire.
                okButton.setOnClickListener(new SettingsSaveListener(settings, dialog));
                dialog.show();
                return;
            case 2:
                Objects.requireNonNull(startActivity.activity);
                final String url = startActivity.getApplicationContext().getString(R.string.iba_pang_rekomen_url);
                Context applicationContext = startActivity.getApplicationContext();
                // A one-element array lets the background thread write a result that this thread
                // reads after waiting.
                final boolean[] reachable = {false};
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean online;
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    // With no connected network the check is skipped and reachable[0] is still
                    // false, so the toast is shown.
                    online = reachable[0];
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long timeoutMillis = 3000;
                    // The check runs on its own thread and writes into the shared array. The
                    // thread is started but never joined.
                    new Thread(new ReachabilityCheck(url, 15, reachable)).start();
                    // Give the background reachability check up to three seconds
                    do {
                        // Both tests measure from the same start time, and neither looks at
                        // reachable[0]. The loop ends only once 3000 ms have passed, so this click
                        // takes about three seconds whenever a network is connected.
                        if (System.currentTimeMillis() - currentTimeMillis > timeoutMillis) {
                            break;
                        }
                    } while (System.currentTimeMillis() - currentTimeMillis < timeoutMillis);
                    // A check that is still running after the wait leaves false here, which leads
                    // to the slow-connection toast.
                    online = reachable[0];
                }
                if (online) {
                    String pageUrl = startActivity.getApplicationContext().getString(R.string.iba_pang_rekomen_url);
                    Intent intent2 = new Intent(startActivity.getApplicationContext(), WebViewerActivity.class);
                    intent2.putExtra("pUrl", pageUrl);
                    startActivity.startActivity(intent2);
                    return;
                }
                Toast.makeText(startActivity.getApplicationContext(), "Slow or no internet connection.", Toast.LENGTH_LONG).show();
                return;
            case 3:
                Objects.requireNonNull(startActivity.activity);
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                // The shared text is the store link built from this app's package name. The
                // chooser is given no title.
                intent3.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + startActivity.getApplicationContext().getPackageName());
                intent3.setType("text/plain");
                startActivity.startActivity(Intent.createChooser(intent3, null));
                return;
            case 4:
                Objects.requireNonNull(startActivity.activity);
                startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(startActivity.getApplicationContext().getString(R.string.github_url))));
                return;
            default:
                // BackCallbackHolder passes action 5. That value, like any other unlisted one,
                // lands here and closes the start screen.
                startActivity.finish();
                return;
        }
    }
}
