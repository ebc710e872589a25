package com.jalnotix.smsimapp;

import android.widget.EditText;

class CountryLoadedRunnable
    implements Runnable
{

    final login.CountryFetchTask task;

    CountryLoadedRunnable(login.CountryFetchTask countryFetchTask)
    {
        task = countryFetchTask;
    }

    /**
     * Typing the code into the code field selects its country through CodeTextWatcher.
     */
    @Override
    public void run()
    {
        ((EditText)task.outer.findViewById(R.id.editTextcode)).setText(task.outer.countryCode);
    }
}
