/*
 * Dialog button handler that only dismisses the dialog it was pressed on, for any button index;
 * the page reference is held but not used by the click.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class DismissDialogListener6
    implements android.content.DialogInterface.OnClickListener
{

    final HomeFragment_act_page page;

    DismissDialogListener6(HomeFragment_act_page homefragment_act_page)
    {
        page = homefragment_act_page;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
