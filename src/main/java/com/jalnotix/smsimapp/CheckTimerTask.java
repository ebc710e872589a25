/*
 * Timer callback that moves from the Timer's background thread to the UI thread, where it runs a
 * CheckingStatusRunnable built from this task.
 */
package com.jalnotix.smsimapp;

import java.util.TimerTask;

class CheckTimerTask extends TimerTask
{

    final HomeFragment_activ_newn activity;

    CheckTimerTask(HomeFragment_activ_newn homefragment_activ_newn)
    {
        activity = homefragment_activ_newn;
    }

    @Override
    public void run()
    {
        activity.runOnUiThread(new CheckingStatusRunnable(this));
    }
}
