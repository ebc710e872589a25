/*
 * Check-box listener that stores the new state as the text true or false in the LockSmsAcknowledge
 * table.
 */
package com.jalnotix.smsimapp;

import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;

class SmsAcknowledgeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment2 owner;
    final SQLiteDatabase db;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Every row is overwritten; with no rows the setting is not saved and no error is raised.
        if (flag)
            db.execSQL("UPDATE LockSmsAcknowledge SET LockSmsAcknowledge='true'");
        else
            db.execSQL("UPDATE LockSmsAcknowledge SET LockSmsAcknowledge='false'");
    }

    SmsAcknowledgeCheckListener(SettingsFragment2 settings, SQLiteDatabase database){
        super();
        owner = settings;
        db = database;
    }
}
