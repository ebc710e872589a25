package com.jalnotix.smsimapp;

import android.content.DialogInterface;

/**
 * Closes the dialog passed at construction, which can differ from the dialog whose button was
 * clicked.
 */
class DismissDialogListener4 implements DialogInterface.OnClickListener {

    final RecoveryDialogClickListener owner;
    final DialogInterface dialog;

    // Dismisses the captured dialog rather than the one that was clicked
    public void onClick(DialogInterface dialoginterface, int i) {
        dialog.dismiss();
    }

    DismissDialogListener4(RecoveryDialogClickListener listener, DialogInterface parentDialog) {
        super();
        owner = listener;
        dialog = parentDialog;
    }
}
