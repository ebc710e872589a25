/*
 * Timer callback that, on each tick, hands a TimerTickRunnable to the activity's UI thread, since
 * a TimerTask runs on the timer's own thread; any exception while posting is swallowed.
 */
package com.jalnotix.smsimapp;

import java.util.TimerTask;

class SetupTimerTask extends TimerTask
{

    final HomeFragment_activ_setCode activity;

    SetupTimerTask(HomeFragment_activ_setCode homefragment_activ_setcode)
    {
        activity = homefragment_activ_setcode;
    }

    @Override
    public void run()
    {
        try
        {
            activity.runOnUiThread(new TimerTickRunnable(this));
        }
        catch(Exception exception) { }
    }
}
