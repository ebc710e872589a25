/*
 * Menu page that builds a WebView in code. The view loads the site's address after it passes
 * through JsonHttpClient.resolve, and it has its own listener for key presses.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnotix.smsimapp.http.JsonHttpClient;

/**
 * The site's control panel in a WebView. The plain WebViewClient keeps followed links inside it.
 */
public class ControlPanelFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        WebView webview = new WebView(getActivity());
        webview.setWebViewClient(new WebViewClient());
        webview.setOnKeyListener(new WebViewBackKeyListener2(this));
        // LinkButtonClickListener resolves the same base address, so this page and the login link
        // open the same location.
        webview.loadUrl(JsonHttpClient.resolve("https://www.api-host.example/"));
        return webview;
    }
}
