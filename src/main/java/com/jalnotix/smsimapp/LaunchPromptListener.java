/*
 * Click handler that asks for confirmation before it launches its stored intent. OK goes to a
 * StartActivityDialogListener built from this listener, and Cancel only closes the dialog.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class LaunchPromptListener
    implements android.view.View.OnClickListener
{

    final Activity activity;
    final Intent intent;

    LaunchPromptListener(Activity owner, Intent target)
    {
        activity = owner;
        intent = target;
    }

    @Override
    public void onClick(View view)
    {
        (new AlertDialog.Builder(activity)).setMessage("Continue to SmSimApp?").setPositiveButton("OK", new StartActivityDialogListener(this)).setNegativeButton("Cancel", null).show();
    }
}
