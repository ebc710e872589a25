/*
 * OK handler that closes the popup and then, depending on the notopennextp value it was given,
 * opens popup_example.
 */
package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

class PopupOkClickListener
    implements android.view.View.OnClickListener
{

    final popup_example_new activity;
    final Button button;
    final String notOpenNext;

    PopupOkClickListener(popup_example_new owner, Button okButton, String notOpenNextExtra)
    {
        activity = owner;
        button = okButton;
        notOpenNext = notOpenNextExtra;
    }

    /**
     * The subscription offer follows unless the caller passed notopennextp "true".
     */
    @Override
    public void onClick(View view)
    {
        activity.finish();
        // The compare is called on the literal, so a null extra counts as not "true" and the offer
        // opens.
        if(!"true".equals(notOpenNext))
            activity.startActivity(new Intent(activity, popup_example.class));
    }
}
