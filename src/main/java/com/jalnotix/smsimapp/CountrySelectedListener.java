/*
 * Reacts to a country picked in the spinner: it writes the country's dialling code into the code
 * field and its name into the name label.
 */
package com.jalnotix.smsimapp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

class CountrySelectedListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final login activity;
    final EditText code;
    final TextView name;

    CountrySelectedListener(login owner, EditText edittext, TextView textview)
    {
        activity = owner;
        code = edittext;
        name = textview;
    }

    /**
     * The entry at the same position of CountryCodes is "code,name", as the spinner was filled.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The CountryCodes entry at the same position must hold a comma: "44,Name" splits into
        // parts[0] "44" and parts[1] "Name".
        String parts[] = activity.getResources().getStringArray(R.array.CountryCodes)[i].split(",");
        // The code is written only when it differs. CodeTextWatcher selects the spinner from that
        // field's text, so this check keeps the two from setting each other again.
        if(!code.getText().toString().trim().equals(parts[0].trim()))
            code.setText(parts[0].trim());
        name.setText(parts[1].trim());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) { }
}
