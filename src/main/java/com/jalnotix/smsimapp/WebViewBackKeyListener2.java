package com.jalnotix.smsimapp;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

class WebViewBackKeyListener2 implements View.OnKeyListener {
    final ControlPanelFragment owner;

    // Navigates back in the WebView history when the back key is pressed
    public boolean onKey(View view, int i, KeyEvent keyevent) {
        // Only key-down is handled, so one press moves back a single page instead of two.
        if (keyevent.getAction() != KeyEvent.ACTION_DOWN)
            return false;
        WebView webView = (WebView) view;
        // Returning false when there is no history lets the back press reach the activity.
        if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    WebViewBackKeyListener2(ControlPanelFragment fragment){
        super();
        owner = fragment;
    }
}
