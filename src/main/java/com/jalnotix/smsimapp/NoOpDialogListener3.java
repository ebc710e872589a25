/*
 * Dialog button handler whose click does nothing of its own, for any button index; the helper
 * reference is held but unused.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class NoOpDialogListener3
    implements android.content.DialogInterface.OnClickListener
{

    final InfoDialogHelper helper;

    NoOpDialogListener3(InfoDialogHelper infoDialogHelper)
    {
        helper = infoDialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
