/*
 * Dialog button handler that starts the intent held by the given LaunchPromptListener from that
 * listener's activity, for any button index; both fields are read at click time, not when this
 * object is built.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class StartActivityDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final LaunchPromptListener listener;

    StartActivityDialogListener(LaunchPromptListener launchPromptListener)
    {
        listener = launchPromptListener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        listener.activity.startActivity(listener.intent);
    }
}
