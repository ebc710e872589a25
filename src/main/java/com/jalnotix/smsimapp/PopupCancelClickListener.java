/*
 * Cancel handler of the popup: it only closes it and never opens the subscription offer that the
 * OK handler can start.
 */
package com.jalnotix.smsimapp;

import android.view.View;

class PopupCancelClickListener
    implements android.view.View.OnClickListener
{

    final popup_example_new activity;

    PopupCancelClickListener(popup_example_new owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
