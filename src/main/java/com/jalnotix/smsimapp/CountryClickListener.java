/*
 * Click handler that forwards the click to the country spinner, so the tapped view opens the
 * spinner's dropdown.
 */
package com.jalnotix.smsimapp;

import android.view.View;

class CountryClickListener
    implements android.view.View.OnClickListener
{

    final login activity;

    CountryClickListener(login owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View view)
    {
        activity.countrySpinner.performClick();
    }
}
