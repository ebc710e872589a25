/*
 * On a click, waits 300 ms and then runs a DelayedClickRunnable built from this listener, which
 * reaches the settings object and page view stored here; the Handler is bound to the clicking
 * thread, so the runnable runs on that thread.
 */
package com.jalnotix.smsimapp;

import android.os.Handler;
import android.view.View;

class DelayedClickListener2
    implements android.view.View.OnClickListener
{

    final AirplaneSettings settings;
    final View clickedView;

    DelayedClickListener2(AirplaneSettings airplanesettings, View pageView)
    {
        settings = airplanesettings;
        clickedView = pageView;
    }

    @Override
    public void onClick(View clicked)
    {
        (new Handler()).postDelayed(new DelayedClickRunnable(this), 300L);
    }
}
