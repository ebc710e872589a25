/*
 * On a click, shows an indeterminate progress dialog on the activity that the user can cancel,
 * stores it in the activity's progressDialog field, opens popup_example_google with the spinner
 * position and a fixed toac extra, and then finishes the current activity.
 */
package com.jalnotix.smsimapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

class ShowProgressClickListener
    implements android.view.View.OnClickListener
{

    final popup_example activity;
    final Spinner spinner;

    ShowProgressClickListener(popup_example popup_example, Spinner spinner)
    {
        activity = popup_example;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view)
    {
        activity.progressDialog = ProgressDialog.show(activity, "", "", true);
        activity.progressDialog.setCancelable(true);
        Intent intent = new Intent(activity.getApplicationContext(), popup_example_google.class);
        intent.putExtra("toac", "toac");
        // getSelectedItemPosition gives the selected index, or -1 when nothing is selected, and
        // that int is sent unchanged as the sselection extra.
        intent.putExtra("sselection", spinner.getSelectedItemPosition());
        activity.startActivity(intent);
        activity.finish();
    }
}
