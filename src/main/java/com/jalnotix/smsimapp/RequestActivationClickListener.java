package com.jalnotix.smsimapp;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class RequestActivationClickListener
    implements android.view.View.OnClickListener
{

    final login activity;
    final EditText phone;
    final String language;

    RequestActivationClickListener(login owner, EditText edittext, String lang)
    {
        activity = owner;
        phone = edittext;
        language = lang;
    }

    /**
     * An empty phone is refused here, in the language stored before this launch; otherwise the
     * request runs behind a progress dialog that the task dismisses.
     */
    @Override
    public void onClick(View view)
    {
        if(phone.getText().toString().trim().length() == 0)
        {
            Toast.makeText(activity, language.equals("arabic") ? "\u0627\u0644\u0631\u062c\u0627\u0621 \u0625\u062f\u062e\u0627\u0644 \u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641" : "Please enter your phone number", Toast.LENGTH_LONG).show();
            return;
        }
        activity.progressDialog = ProgressDialog.show(activity, "", "Please wait ....", true);
        activity.submitActivation();
    }
}
