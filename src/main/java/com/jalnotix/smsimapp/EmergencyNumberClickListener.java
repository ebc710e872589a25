/*
 * Click handler on the protection page. It reads the saved emergency number and keyword from the
 * shared database and asks for confirmation before KeywordSendListener gets them.
 */
package com.jalnotix.smsimapp;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

class EmergencyNumberClickListener
    implements android.view.View.OnClickListener
{

    final PortHomeFragment owner;
    final View view;
    final SQLiteDatabase db;

    EmergencyNumberClickListener(PortHomeFragment porthomefragment, View pageView, SQLiteDatabase sqlitedatabase)
    {
        owner = porthomefragment;
        view = pageView;
        db = sqlitedatabase;
    }

    /**
     * Asks before the keyword goes by SMS to the emergency number; with no number nothing is sent.
     */
    @Override
    public void onClick(View clicked)
    {
        // storedValue returns "" for an empty table, so the trimmed-length check stops both an
        // unsaved number and a blank one.
        String number = HomeFragment_spla.storedValue(db, "emergencynumber");
        if(number.trim().length() == 0)
        {
            Toast.makeText(view.getContext(), "Tiada nombor telefon kecemasan disimpan", Toast.LENGTH_LONG).show();
            return;
        }
        // The keyword is read only once a number exists. KeywordSendListener receives the number
        // untrimmed, while the dialog shows it trimmed.
        String keyword = HomeFragment_spla.storedValue(db, "keyword");
        (new AlertDialog.Builder(view.getContext())).setTitle("Hantar kata kunci?").setMessage("Kata kunci akan dihantar ke " + number.trim()).setPositiveButton("OK", new KeywordSendListener(this, number, keyword)).setNegativeButton("Batal", null).show();
    }
}
