/*
 * Login-screen click handler that opens the resolved site address through an ACTION_VIEW intent,
 * in whichever app handles it. ControlPanelFragment shows the same address inside a WebView.
 */
package com.jalnotix.smsimapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnotix.smsimapp.http.JsonHttpClient;

class LinkButtonClickListener
    implements android.view.View.OnClickListener
{

    final login activity;

    LinkButtonClickListener(login owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JsonHttpClient.resolve("https://www.api-host.example/"))));
    }
}
