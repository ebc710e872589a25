/*
 * Runs on the UI thread after an activation request fails. It closes the task's progress dialog if
 * one was shown, then toasts the server's last message.
 */
package com.jalnotix.smsimapp;

import android.widget.Toast;

class ActivationFailedRunnable
    implements Runnable
{

    final login.ActivationRequestTask task;

    ActivationFailedRunnable(login.ActivationRequestTask activationRequestTask)
    {
        task = activationRequestTask;
    }

    @Override
    public void run()
    {
        if(task.outer.progressDialog != null)
            task.outer.progressDialog.dismiss();
        Toast.makeText(task.outer, login.serverMessage, Toast.LENGTH_LONG).show();
    }
}
