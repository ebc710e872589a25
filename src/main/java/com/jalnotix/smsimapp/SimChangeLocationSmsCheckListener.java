/*
 * Check-box listener that stores the new state as the text true or false in the
 * simChangeLocationSMS table.
 */
package com.jalnotix.smsimapp;

import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;

class SimChangeLocationSmsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment3 owner;
    final SQLiteDatabase db;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // There is no WHERE clause, so every row is updated; on an empty table nothing is stored
        // and no error occurs.
        if (flag)
            db.execSQL("UPDATE simChangeLocationSMS SET simChangeLocationSMS='true'");
        else
            db.execSQL("UPDATE simChangeLocationSMS SET simChangeLocationSMS='false'");
    }

    SimChangeLocationSmsCheckListener(SettingsFragment3 settings, SQLiteDatabase database) {
        super();
        owner = settings;
        db = database;
    }
}
