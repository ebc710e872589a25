package com.jalnotix.smsimapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Screen for subscribers: shows the site's message and lets them check their number again.
 */
public class HomeFragment_activ_setCoden extends Activity
{
    static boolean codeRequested;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activ_setcoden);
        (new InfoDialogHelper(this)).show(login.serverMessage);
    }

    /**
     * The check button's android:onClick.
     */
    public void openCheck(View view)
    {
        startActivity(new Intent(this, HomeFragment_activ_newn.class));
    }
}
