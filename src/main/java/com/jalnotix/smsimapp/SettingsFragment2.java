/*
 * Builds the second settings page from its layout. It opens the app's private "infor" database
 * once and passes that handle to HomeFragment_spla.bindToggle for two switches, each with its
 * stored key and its own change listener, and then wires the admin button.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SettingsFragment2 extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_settings2, viewgroup, false);
        // One database handle goes both to bindToggle and into each listener, so a switch and its
        // listener share a single connection.
        SQLiteDatabase database = view.getContext().openOrCreateDatabase("infor", Context.MODE_PRIVATE, null);
        HomeFragment_spla.bindToggle(view.findViewById(R.id.sitcp), database, "sitcp", new SitcpCheckListener(this, database));
        HomeFragment_spla.bindToggle(view.findViewById(R.id.LockSmsAcknowledge), database, "LockSmsAcknowledge", new SmsAcknowledgeCheckListener(this, database));
        view.findViewById(R.id.adminButton).setOnClickListener(new AdminClickListener(this, view));
        return view;
    }
}
