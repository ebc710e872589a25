package com.jalnotix.smsimapp;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

class AirplaneModeService
{
    /**
     * Flips the system setting, then tells the system and other apps of the new state.
     */
    static void toggleAirplaneMode(Context context)
    {
        ContentResolver resolver = context.getContentResolver();
        boolean state = Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 0;
        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, state ? 1 : 0);
        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intent.putExtra("state", state);
        context.sendBroadcast(intent);
    }
}
