package com.jalnotix.smsimapp;

import android.view.View;
import android.widget.AdapterView;

class SubscriptionSelectListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final popup_example_google activity;

    SubscriptionSelectListener(popup_example_google owner)
    {
        activity = owner;
    }

    /**
     * Entry 0 is the monthly plan and entry 1 the yearly one, in every language.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
    {
        activity.subscriptionPeriod = i == 0 ? "1month" : "1year";
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) { }
}
