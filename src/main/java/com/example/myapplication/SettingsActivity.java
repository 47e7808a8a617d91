/*
 * Shows the settings layout once created.
 */
package com.example.myapplication;

import android.os.Bundle;

import compat.BaseActivity;

public class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
    }
}
