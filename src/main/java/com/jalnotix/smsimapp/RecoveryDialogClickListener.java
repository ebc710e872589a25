/*
 * Help-button handler of the recovery prompt. It opens a second dialog that says where the
 * password goes, and it passes the first dialog to DismissDialogListener4 for that dialog's OK.
 */
package com.jalnotix.smsimapp;

import android.app.AlertDialog;
import android.content.DialogInterface;

class RecoveryDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final RecoveryNumberClickListener owner;

    RecoveryDialogClickListener(RecoveryNumberClickListener recoveryNumberClickListener)
    {
        owner = recoveryNumberClickListener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        (new AlertDialog.Builder(owner.view.getContext())).setMessage("La password di sicurezza viene inviata per SMS al numero di recupero salvato nelle impostazioni.").setPositiveButton("OK", new DismissDialogListener4(this, dialoginterface)).show();
    }
}
