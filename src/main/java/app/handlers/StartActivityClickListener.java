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

/**
 * action 0 starts a game, 1 opens settings, 2 opens the recommendations page if the network
 * answers, 3 shares the store link, 4 opens the GitHub page, and any other value finishes the
 * activity.
 */
public final class StartActivityClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity activity;

    public StartActivityClickListener(StartActivity startActivity, int i) {
        this.action = i;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        String string;
        int parseInt;
        StartActivity startActivity = this.activity;
        switch (action) {
            case 0:
                Objects.requireNonNull(startActivity.activity);
                Intent intent = new Intent(startActivity, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("opsyon_tungkol_key", SplashActivity.categorySetting);
                // timeSetting reads "<number> seconds" or "<number> minutes". Anything without
                // "seconds" is treated as minutes.
                if (SplashActivity.timeSetting.contains("seconds")) {
                    string = SplashActivity.timeSetting.replace("seconds", "").trim();
                    parseInt = 1000;
                } else {
                    string = SplashActivity.timeSetting.replace("minutes", "").trim();
                    parseInt = 60000;
                }
                // For example, "2 seconds" gives 2000 ms and "3 minutes" gives 180000. parseInt
                // throws NumberFormatException unless only digits remain. Values above 35791
                // minutes overflow int.
                bundle.putInt("opsyon_sec_key", Integer.parseInt(string) * parseInt);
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
                // A transparent window background lets the layout's own shape show.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Back and outside taps do not close the dialog, so only Cancel or OK ends it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.settings_dialog);
                settings.categorySpinner = (Spinner) dialog.findViewById(R.id.settings_choose_category);
                ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(startActivity, R.array.spinner_choices, android.R.layout.simple_spinner_item);
                createFromResource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                settings.categorySpinner.setAdapter(createFromResource);
                String str3 = SplashActivity.categorySetting;
                // When no category is stored, the spinner keeps its default selection.
                if (str3 != null) {
                    int position = createFromResource.getPosition(str3);
                    settings.categorySpinner.setSelection(position);
                }
                settings.timerSwitch = (SwitchCompat) dialog.findViewById(R.id.settings_switch);
                settings.timerSwitch.setChecked(SplashActivity.soundEnabled);
                settings.numberSpinner = (Spinner) dialog.findViewById(R.id.settings_everysec);
                ArrayAdapter<CharSequence> createFromResource2 = ArrayAdapter.createFromResource(startActivity, R.array.spinner_times, android.R.layout.simple_spinner_item);
                createFromResource2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                settings.numberSpinner.setAdapter(createFromResource2);
                boolean contains = SplashActivity.timeSetting.contains("seconds");
                String str4 = SplashActivity.timeSetting;
                // This spinner holds only the number. The unit goes to the settings_typeofsec
                // spinner below.
                String trim = contains ? str4.replace("seconds", "").trim() : str4.replace("minutes", "").trim();
                int position2 = createFromResource2.getPosition(trim);
                settings.numberSpinner.setSelection(position2);
                settings.unitSpinner = (Spinner) dialog.findViewById(R.id.settings_typeofsec);
                ArrayAdapter<CharSequence> createFromResource3 = ArrayAdapter.createFromResource(startActivity, R.array.seconds_types, android.R.layout.simple_spinner_item);
                createFromResource3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                settings.unitSpinner.setAdapter(createFromResource3);
                String unit = SplashActivity.timeSetting.contains("seconds") ? "seconds" : "minutes";
                int position3 = createFromResource3.getPosition(unit);
                settings.unitSpinner.setSelection(position3);
                Button button = (Button) dialog.findViewById(R.id.settings_naname);
                button.setText("Cancel");
                button.setOnClickListener(new GenericClickListener(dialog, 0));
                Button button2 = (Button) dialog.findViewById(R.id.settings_ibaname);
                button2.setText("OK");
                button2.setOnClickListener(new SettingsSaveListener(settings, dialog));
                dialog.show();
                return;
            case 2:
                Objects.requireNonNull(startActivity.activity);
                final String string2 = startActivity.getApplicationContext().getString(R.string.iba_pang_rekomen_url);
                Context applicationContext = startActivity.getApplicationContext();
                // A one-element array lets the background thread write its result where this
                // method can read it.
                final boolean[] reachable = {false};
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean online;
                // With no connected network the check is skipped and the result stays false.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    online = reachable[0];
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j = 3000;
                    new Thread(new ReachabilityCheck(string2, 15, reachable)).start();
                    // Give the background reachability check up to three seconds
                    do {
                        // This busy-wait runs on the UI thread and always ends after 3000 ms.
                        // online is whatever reachable[0] holds at that moment.
                        if (System.currentTimeMillis() - currentTimeMillis > j) {
                            break;
                        }
                    } while (System.currentTimeMillis() - currentTimeMillis < j);
                    online = reachable[0];
                }
                if (online) {
                    String string3 = startActivity.getApplicationContext().getString(R.string.iba_pang_rekomen_url);
                    Intent intent2 = new Intent(startActivity.getApplicationContext(), WebViewerActivity.class);
                    intent2.putExtra("pUrl", string3);
                    startActivity.startActivity(intent2);
                    return;
                }
                Toast.makeText(startActivity.getApplicationContext(), "Slow or no internet connection.", Toast.LENGTH_LONG).show();
                return;
            case 3:
                Objects.requireNonNull(startActivity.activity);
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                // The link is built from this app's own package name.
                intent3.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + startActivity.getApplicationContext().getPackageName());
                intent3.setType("text/plain");
                startActivity.startActivity(Intent.createChooser(intent3, null));
                return;
            case 4:
                Objects.requireNonNull(startActivity.activity);
                startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(startActivity.getApplicationContext().getString(R.string.github_url))));
                return;
            default:
                startActivity.finish();
                return;
        }
    }
}
