/*
 * Runnable on the subscription screen that replays a click on a stored view, so that view's click
 * listener runs whenever the runnable is posted.
 */
package com.jalnotix.smsimapp;

import android.view.View;

class DelayedLaunchTask
    implements Runnable
{

    final popup_example_google activity;
    final View row;

    DelayedLaunchTask(popup_example_google owner, View view)
    {
        activity = owner;
        row = view;
    }

    @Override
    public void run()
    {
        row.performClick();
    }
}
