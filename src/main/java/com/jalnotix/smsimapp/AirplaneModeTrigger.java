/*
 * OK handler of the airplane-mode confirmation dialog. It posts an AirplaneModeRunnable built from
 * itself to the current thread's looper.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;
import android.os.Handler;

class AirplaneModeTrigger
    implements android.content.DialogInterface.OnClickListener
{

    final AirplaneSettings host;

    AirplaneModeTrigger(AirplaneSettings airplanesettings)
    {
        host = airplanesettings;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        (new Handler()).post(new AirplaneModeRunnable(this));
    }
}
