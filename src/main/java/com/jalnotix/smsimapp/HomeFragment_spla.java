package com.jalnotix.smsimapp;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The start screen. It creates every table the other screens read, each with one text column named
 * as the table, and gives each on/off setting its first 'false' row.
 */
public class HomeFragment_spla extends Activity
{
    static final String TABLES[] = {
        "lang", "simnumberuser", "strcode", "tpremst", "forticom2",
        "emergencynumber", "keyword", "recoverynumber", "securitypassword"
    };
    static final String TOGGLES[] = {
        "sitcp", "LockSmsAcknowledge", "passOnLoad", "simChangeLocationSMS", "simChangeSMS"
    };

    /**
     * The first column of the table's first row, or "" when the table is empty.
     */
    static String storedValue(SQLiteDatabase database, String table)
    {
        Cursor cursor = database.rawQuery("SELECT * FROM " + table, null);
        String value = cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        cursor.close();
        return value;
    }

    /**
     * Shows a toggle table's stored value on its CheckBox, then lets the listener write changes.
     */
    static void bindToggle(CheckBox checkbox, SQLiteDatabase database, String table, CompoundButton.OnCheckedChangeListener listener)
    {
        checkbox.setChecked(storedValue(database, table).equals("true"));
        checkbox.setOnCheckedChangeListener(listener);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        SQLiteDatabase database = openOrCreateDatabase("infor", MODE_PRIVATE, null);
        for(String table : TABLES)
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table + "(" + table + " VARCHAR);");
        for(String table : TOGGLES)
        {
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table + "(" + table + " VARCHAR);");
            if(DatabaseUtils.queryNumEntries(database, table) == 0)
                database.execSQL("INSERT INTO " + table + " VALUES(?);", new Object[] {"false"});
        }
        setContentView(R.layout.splash);
        findViewById(R.id.start).setOnClickListener(new FinishAndOpenFullscreenListener(this));
    }
}
