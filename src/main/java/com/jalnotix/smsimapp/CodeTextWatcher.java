/*
 * Keeps the country spinner in step with the dialling code typed into the code field, by matching
 * the code against the activity's country list.
 */
package com.jalnotix.smsimapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class CodeTextWatcher
    implements TextWatcher
{

    final login activity;
    final EditText code;

    CodeTextWatcher(login owner, EditText edittext)
    {
        activity = owner;
        code = edittext;
    }

    /**
     * Selects the first country whose dialling code is the typed one; entries read "name +code".
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        String typed = editable.toString().trim();
        // A blank field leaves the current selection as it is.
        if(typed.length() == 0)
            return;
        // The leading space and plus sign make the code match only at its start: typed 44 matches
        // "Name +44" but not "Name +244".
        for(int i = 0; i < activity.countryList.size(); i++)
            if(activity.countryList.get(i).endsWith(" +" + typed))
            {
                // Only a different position is set, so a selection that already matches does not
                // make the spinner's listener fire again.
                if(activity.countrySpinner.getSelectedItemPosition() != i)
                    activity.countrySpinner.setSelection(i);
                // The first match wins, so countries that share a code resolve to the earlier
                // entry.
                return;
            }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) { }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) { }
}
