/*
 * Sign-in-complete screen. On creation it shows a dialog that DismissDialogListener6 closes, and
 * its continue button asks through LaunchPromptListener before it opens FullscreenActivity.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shown once sign-in is complete; Continue leads to the main screen.
 */
public class HomeFragment_act_page extends Activity
{
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.act_page);
        (new AlertDialog.Builder(this)).setMessage("Sign-in complete.").setPositiveButton("OK", new DismissDialogListener6(this)).show();
        findViewById(R.id.continueButton).setOnClickListener(new LaunchPromptListener(this, new Intent(this, FullscreenActivity.class)));
    }
}
