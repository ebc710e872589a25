/*
 * Click handler on a settings page: 300 ms after a click it posts a StartAdminRunnable built from
 * itself, so that runnable can reach the host fragment and the view.
 */
package com.jalnotix.smsimapp;

import android.os.Handler;
import android.view.View;

class AdminClickListener
    implements android.view.View.OnClickListener
{

    final SettingsFragment2 host;
    final View clickedView;

    AdminClickListener(SettingsFragment2 settingsfragment2, View view)
    {
        host = settingsfragment2;
        clickedView = view;
    }

    @Override
    public void onClick(View view)
    {
        (new Handler()).postDelayed(new StartAdminRunnable(this), 300L);
    }
}
