package com.jalnotix.smsimapp;

import android.view.View;

class DelayedLaunchTask
    implements Runnable
{

    final popup_example_google activity;
    final View row;

    DelayedLaunchTask(popup_example_google popup_example_google1, View view)
    {
        activity = popup_example_google1;
        row = view;
    }

    @Override
    public void run()
    {
        row.performClick();
    }
}
