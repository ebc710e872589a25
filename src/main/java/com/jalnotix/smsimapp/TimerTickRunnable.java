/*
 * When run, compares the typed code with the activation key. On a match it marks the login
 * activated, stops the timer and replaces the code screen with HomeFragment_act_page.
 */
package com.jalnotix.smsimapp;

import android.content.Intent;

class TimerTickRunnable
    implements Runnable
{

    final SetupTimerTask task;

    TimerTickRunnable(SetupTimerTask setupTimerTask)
    {
        task = setupTimerTask;
    }

    /**
     * An empty key never matches, so sign-in cannot complete without one.
     */
    @Override
    public void run()
    {
        String key = HomeFragment_activ_new.activationKey;
        if(key.length() == 0 || !task.activity.codeField.getText().toString().trim().equals(key))
            return;
        // The timer is cancelled before the page is started, so no further tick starts it a second
        // time.
        login.activated = true;
        task.activity.timer.cancel();
        task.activity.startActivity(new Intent(task.activity, HomeFragment_act_page.class));
        task.activity.finish();
    }
}
