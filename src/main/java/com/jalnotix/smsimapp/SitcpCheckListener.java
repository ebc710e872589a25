/*
 * Mirrors a checkable control into the sitcp table: each change rewrites the sitcp column of every
 * row to the text 'true' or 'false'.
 */
package com.jalnotix.smsimapp;

import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;

class SitcpCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final SettingsFragment2 owner;
    final SQLiteDatabase db;

    SitcpCheckListener(SettingsFragment2 settingsfragment2, SQLiteDatabase sqlitedatabase)
    {
        owner = settingsfragment2;
        db = sqlitedatabase;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The value is stored as text; if the table has no rows, nothing is written, because an
        // UPDATE never adds a row.
        if(flag)
            db.execSQL("UPDATE sitcp SET sitcp='true'");
        else
            db.execSQL("UPDATE sitcp SET sitcp='false'");
    }
}
