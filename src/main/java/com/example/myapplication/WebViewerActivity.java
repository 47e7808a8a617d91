/*
 * Builds a WebView in code, makes it the whole content view and loads the URL passed in the "pUrl"
 * intent extra.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.webkit.WebView;

import compat.BaseActivity;

/**
 * Shows the web page of the "pUrl" extra.
 */
public class WebViewerActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("pUrl"));
    }
}
