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

    PopupOkClickListener(popup_example_new popup_example_new1, Button button1, String s)
    {
        activity = popup_example_new1;
        button = button1;
        notOpenNext = s;
    }

    /**
     * The subscription offer follows unless the caller passed notopennextp "true".
     */
    @Override
    public void onClick(View view)
    {
        activity.finish();
        if(!"true".equals(notOpenNext))
            activity.startActivity(new Intent(activity, popup_example.class));
    }
}
