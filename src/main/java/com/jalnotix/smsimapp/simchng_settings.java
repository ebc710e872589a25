/*
 * Shows one switch for simChangeSMS, bound through HomeFragment_spla.bindToggle to its key in the
 * app's private "infor" database, with a SimChangeSmsCheckListener that receives the same handle.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

/**
 * SIM-change settings, opened from the welcome dialog.
 */
public class simchng_settings extends Activity
{
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.simchng_settings);
        SQLiteDatabase database = openOrCreateDatabase("infor", MODE_PRIVATE, null);
        HomeFragment_spla.bindToggle(findViewById(R.id.simChangeSMS), database, "simChangeSMS", new SimChangeSmsCheckListener(this, database));
    }
}
