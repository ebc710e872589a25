/*
 * Dismisses the progress dialog held by the screen behind the given card-payment listener; a
 * screen that never opened a dialog is left untouched by the null check.
 */
package com.jalnotix.smsimapp;

class SecureConnectionDelayedRunnable
    implements Runnable
{

    final ConnectSecureClickListener listener;

    SecureConnectionDelayedRunnable(ConnectSecureClickListener connectSecureClickListener)
    {
        listener = connectSecureClickListener;
    }

    @Override
    public void run()
    {
        if(listener.activity.progressDialog != null)
            listener.activity.progressDialog.dismiss();
    }
}
