/*
 * Mirrors a checkable control into the passOnLoad table: each change rewrites the passOnLoad
 * column of every row to the text 'true' or 'false'.
 */
package com.jalnotix.smsimapp;

import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;

class PassOnLoadCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final SettingsFragment3 owner;
    final SQLiteDatabase db;

    PassOnLoadCheckListener(SettingsFragment3 settingsfragment3, SQLiteDatabase sqlitedatabase)
    {
        owner = settingsfragment3;
        db = sqlitedatabase;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The value is stored as text, not as a number; if the table has no rows it stays empty,
        // because an UPDATE never inserts a row.
        if(flag)
            db.execSQL("UPDATE passOnLoad SET passOnLoad='true'");
        else
            db.execSQL("UPDATE passOnLoad SET passOnLoad='false'");
    }
}
