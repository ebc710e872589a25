/*
 * Third settings page: two switches, for passOnLoad and simChangeLocationSMS, each bound to its
 * key in the "infor" database with its own change listener.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SettingsFragment3 extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_settings3, viewgroup, false);
        // openOrCreateDatabase creates the file when it is missing rather than failing, so this
        // page can be opened before any other screen has written settings.
        SQLiteDatabase database = view.getContext().openOrCreateDatabase("infor", Context.MODE_PRIVATE, null);
        HomeFragment_spla.bindToggle(view.findViewById(R.id.passOnLoad), database, "passOnLoad", new PassOnLoadCheckListener(this, database));
        HomeFragment_spla.bindToggle(view.findViewById(R.id.simChangeLocationSMS), database, "simChangeLocationSMS", new SimChangeLocationSmsCheckListener(this, database));
        return view;
    }
}
