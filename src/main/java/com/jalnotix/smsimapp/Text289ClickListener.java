package com.jalnotix.smsimapp;

import android.view.View;

/**
 * Opens the privacy policy the same way as the terms of use.
 */
class Text289ClickListener
    implements android.view.View.OnClickListener
{

    final login activity;

    Text289ClickListener(login owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View view)
    {
        Text281ClickListener.showText(activity, "Privacy policy", "Your phone number is sent to our server only to activate the service. The keyword, password and numbers you store stay on this phone.");
    }
}
