package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

public class SettingsFragment2 extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_settings2, viewgroup, false);
        SQLiteDatabase database = view.getContext().openOrCreateDatabase("infor", 0, null);
        CheckBox sitcp = (CheckBox)view.findViewById(R.id.sitcp);
        sitcp.setChecked(HomeFragment_spla.storedValue(database, "sitcp").equals("true"));
        sitcp.setOnCheckedChangeListener(new SitcpCheckListener(this, database));
        CheckBox acknowledge = (CheckBox)view.findViewById(R.id.LockSmsAcknowledge);
        acknowledge.setChecked(HomeFragment_spla.storedValue(database, "LockSmsAcknowledge").equals("true"));
        acknowledge.setOnCheckedChangeListener(new SmsAcknowledgeCheckListener(this, database));
        view.findViewById(R.id.adminButton).setOnClickListener(new AdminClickListener(this, view));
        return view;
    }
}
