/*
 * Shows a message in a dialog with a single OK button on the given activity; NoOpDialogListener3
 * handles OK.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.app.AlertDialog;

class InfoDialogHelper
{

    final Activity activity;

    InfoDialogHelper(Activity owner)
    {
        activity = owner;
    }

    void show(String message)
    {
        (new AlertDialog.Builder(activity)).setMessage(message).setPositiveButton("OK", new NoOpDialogListener3(this)).show();
    }
}
