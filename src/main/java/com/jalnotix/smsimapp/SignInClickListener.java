/*
 * Sends a tap on the login screen's sign-in control to HomeFragment_activ_setCoden and leaves the
 * login screen open beneath it.
 */
package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;

class SignInClickListener
    implements android.view.View.OnClickListener
{

    final login activity;

    SignInClickListener(login owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeFragment_activ_setCoden.class));
    }
}
