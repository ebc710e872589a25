package com.jalnotix.smsimapp;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

class WebViewBackKeyListener2 implements View.OnKeyListener {
    final ControlPanelFragment owner;

    // Navigates back in the WebView history when the back key is pressed
    public boolean onKey(View view, int i, KeyEvent keyevent) {
        // Only key-down (action 0) is handled, so one press moves back a single page instead of
        // two.
        if (keyevent.getAction() != 0)
            return false;
        WebView webView = (WebView) view;
        // Key code 4 is back. Returning false when there is no history lets the back press reach
        // the activity.
        if (i == 4 && webView.canGoBack()) {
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
