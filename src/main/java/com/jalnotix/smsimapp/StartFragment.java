/*
 * Lays out the welcome page and wires its welcome button. It then starts a background task that
 * looks up the stored user number, and when one exists it hands the new-number button to
 * NewNuButtonBinder on the UI thread.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Welcome page. The "new number" button stays hidden until a stored number is found.
 */
public class StartFragment extends Fragment
{
    Button newNumberButton;
    SQLiteDatabase database;

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_start, viewgroup, false);
        view.findViewById(R.id.welcomeButton).setOnClickListener(new LaunchWelcomeClickListener(this, view));
        newNumberButton = view.findViewById(R.id.newNumberButton);
        // Kept in a field because the background task reads it after onCreateView has returned.
        database = view.getContext().openOrCreateDatabase("infor", Context.MODE_PRIVATE, null);
        (new StoredNumberTask()).execute(new String[0]);
        return view;
    }

    class StoredNumberTask extends AsyncTask<String, String, String>
    {
        /**
         * Captured so the task can reach the fragment's button and database from its worker
         * thread.
         */
        final StartFragment outer = StartFragment.this;

        @Override
        protected String doInBackground(String... params)
        {
            // Views may only be changed on the UI thread, so the task posts NewNuButtonBinder to
            // the button instead of changing it here. An empty stored value means there is no
            // number, and then nothing is posted.
            if(!HomeFragment_spla.storedValue(outer.database, "simnumberuser").equals(""))
                outer.newNumberButton.post(new NewNuButtonBinder(this));
            return "";
        }
    }
}
