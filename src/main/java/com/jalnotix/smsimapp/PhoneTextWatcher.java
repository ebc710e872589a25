package com.jalnotix.smsimapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class PhoneTextWatcher
    implements TextWatcher
{

    final login activity;
    final EditText phone;

    PhoneTextWatcher(login owner, EditText edittext)
    {
        activity = owner;
        phone = edittext;
    }

    /**
     * Drops a leading zero, the trunk prefix that the country code replaces. Deleting it calls
     * this again, so every leading zero goes.
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        if(editable.length() > 0 && editable.charAt(0) == '0')
            editable.delete(0, 1);
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) { }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) { }
}
