/*
 * Click handler on the protection page. It reads the recovery number and the security password
 * from the infor database and asks for confirmation before SecurityPasswordSendListener receives
 * them.
 */
package com.jalnotix.smsimapp;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

class RecoveryNumberClickListener
    implements android.view.View.OnClickListener
{

    final PortHomeFragment owner;
    final View view;

    RecoveryNumberClickListener(PortHomeFragment porthomefragment, View pageView)
    {
        owner = porthomefragment;
        view = pageView;
    }

    /**
     * Asks before the security password goes by SMS to the recovery number; Help explains it.
     */
    @Override
    public void onClick(View clicked)
    {
        // The database is opened from the page view's context on each click;
        // EmergencyNumberClickListener receives its database from the page instead.
        SQLiteDatabase db = view.getContext().openOrCreateDatabase("infor", Context.MODE_PRIVATE, null);
        String number = HomeFragment_spla.storedValue(db, "recoverynumber");
        // storedValue returns "" for an empty table, so an unsaved number and a blank one both
        // stop here with a toast.
        if(number.trim().length() == 0)
        {
            Toast.makeText(view.getContext(), "Nessun numero di recupero salvato", Toast.LENGTH_LONG).show();
            return;
        }
        // The password is read only once a number exists. The dialog then offers OK, Help and
        // Cancel, and Cancel only closes it.
        String password = HomeFragment_spla.storedValue(db, "securitypassword");
        (new AlertDialog.Builder(view.getContext())).setTitle("Inviare la password di sicurezza?").setMessage("La password di sicurezza sar\340 inviata al " + number.trim()).setPositiveButton("OK", new SecurityPasswordSendListener(this, number, password)).setNeutralButton("Aiuto", new RecoveryDialogClickListener(this)).setNegativeButton("Annulla", null).show();
    }
}
