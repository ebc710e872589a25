package com.jalnotix.smsimapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the terms of use in popup_example_new, with OK only and no purchase popup after it.
 */
class Text281ClickListener
    implements android.view.View.OnClickListener
{

    final login activity;

    Text281ClickListener(login owner)
    {
        activity = owner;
    }

    /**
     * Also used for the privacy text.
     */
    static void showText(Activity activity, String title, String text)
    {
        Intent intent = new Intent(activity, popup_example_new.class);
        intent.putExtra("title", title);
        intent.putExtra("context", text);
        intent.putExtra("ok", true);
        intent.putExtra("notopennextp", "true");
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view)
    {
        showText(activity, "Terms of use", "SmSimApp watches the SIM card of this phone. When another SIM card is put in, it sends the settings' messages to your emergency number. You are responsible for the numbers you store and for the cost of the messages sent.");
    }
}
