/*
 * Builds the airplane-mode confirmation dialog in the context of the clicked view. OK hands the
 * settings fragment to AirplaneModeTrigger, and Cancel hands it to EmptyDialogClickListener.
 */
package com.jalnotix.smsimapp;

import android.app.AlertDialog;

class DelayedClickRunnable
    implements Runnable
{

    final DelayedClickListener2 listener;

    DelayedClickRunnable(DelayedClickListener2 clickListener)
    {
        listener = clickListener;
    }

    @Override
    public void run()
    {
        (new AlertDialog.Builder(listener.clickedView.getContext())).setMessage("Switch airplane mode?").setPositiveButton("OK", new AirplaneModeTrigger(listener.settings)).setNegativeButton("Cancel", new EmptyDialogClickListener(listener.settings)).show();
    }
}
