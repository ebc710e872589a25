/*
 * Check-box listener that stores the new state as the text true or false in the simChangeSMS
 * table.
 */
package com.jalnotix.smsimapp;

import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;

class SimChangeSmsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final simchng_settings owner;
    final SQLiteDatabase db;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // The UPDATE has no WHERE clause, so all rows change; an empty table keeps nothing.
        if (flag)
            db.execSQL("UPDATE simChangeSMS SET simChangeSMS='true'");
        else
            db.execSQL("UPDATE simChangeSMS SET simChangeSMS='false'");
    }

    SimChangeSmsCheckListener(simchng_settings settings, SQLiteDatabase database){
        super();
        owner = settings;
        db = database;
    }
}
