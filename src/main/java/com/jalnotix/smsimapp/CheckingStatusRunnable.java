/*
 * Sets the owning activity's status text to a checking message, asks the view to refresh and then
 * starts the activity's check; because it touches views, it has to run on the UI thread.
 */
package com.jalnotix.smsimapp;

class CheckingStatusRunnable
    implements Runnable
{

    final CheckTimerTask task;

    CheckingStatusRunnable(CheckTimerTask checkTimerTask)
    {
        task = checkTimerTask;
    }

    @Override
    public void run()
    {
        task.activity.statusText.setText("Memeriksa.....");
        task.activity.statusText.refreshDrawableState();
        task.activity.startCheck();
    }
}
