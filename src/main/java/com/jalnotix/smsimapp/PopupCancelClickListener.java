package com.jalnotix.smsimapp;

import android.view.View;

class PopupCancelClickListener
    implements android.view.View.OnClickListener
{

    final popup_example_new activity;

    PopupCancelClickListener(popup_example_new popup_example_new1)
    {
        activity = popup_example_new1;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
