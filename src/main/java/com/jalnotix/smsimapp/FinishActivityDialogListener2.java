/*
 * Dialog button handler that finishes the held FullscreenActivity for any button index; it does
 * not dismiss the dialog itself, it only ends the activity.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class FinishActivityDialogListener2
    implements android.content.DialogInterface.OnClickListener
{

    final FullscreenActivity activity;

    FinishActivityDialogListener2(FullscreenActivity fullscreenactivity)
    {
        activity = fullscreenactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }
}
