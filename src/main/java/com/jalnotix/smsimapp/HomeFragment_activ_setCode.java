/*
 * Shows the stored notice and explains the code field when it is touched. The change-number view
 * gets a welcome dialog in the stored language, and SetupTimerTask polls every second while the
 * screen exists.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;

/**
 * Code screen for new users: sign-in completes once the typed code is the key the site sent.
 */
public class HomeFragment_activ_setCode extends Activity
{
    EditText codeField;
    Timer timer;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activ_setcode);
        ((TextView)findViewById(R.id.notice)).setText(GPSTracker.notice);
        codeField = findViewById(R.id.codeField);
        codeField.setOnTouchListener(new CodeTouchListener(this));
        String lang = HomeFragment_spla.storedValue(openOrCreateDatabase("infor", MODE_PRIVATE, null), "lang");
        findViewById(R.id.changeNumber).setOnTouchListener(new WelcomeDialogTouchListener(this, lang));
        timer = new Timer();
        // The first run comes after one second and later runs every second. onDestroy cancels the
        // timer, so the polling stops with the activity.
        timer.schedule(new SetupTimerTask(this), 1000L, 1000L);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        timer.cancel();
    }
}
