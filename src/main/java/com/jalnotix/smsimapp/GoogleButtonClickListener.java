/*
 * Click handler for the Google button on the subscription screen; it begins the purchase through
 * the activity's startSubscription.
 */
package com.jalnotix.smsimapp;

import android.view.View;

class GoogleButtonClickListener
    implements android.view.View.OnClickListener
{

    final popup_example_google activity;

    GoogleButtonClickListener(popup_example_google owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View view)
    {
        activity.startSubscription();
    }
}
