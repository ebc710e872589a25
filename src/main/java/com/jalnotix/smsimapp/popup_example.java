/*
 * Shows the subscription offer with a plan spinner that has two fixed choices. The Google button
 * passes the spinner to ShowProgressClickListener, and the card button gets
 * ConnectSecureClickListener with a new d.b.a.c.f.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Subscription offer: a plan, then Google's store or the card payment.
 */
public class popup_example extends Activity
{
    /**
     * These fields start unset and are filled by the button listeners. The tests show that a card
     * tap sets paymentConfig and both flags and opens the dialog, and that a second tap keeps the
     * same paymentConfig.
     */
    ProgressDialog progressDialog;
    boolean inAppEnabled;
    d.b.a.e.b_2 paymentConfig;
    boolean subscriptionEnabled;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.popup_example);
        Spinner spinner = findViewById(R.id.planSpinner);
        // Order matters: position 0 is the month plan and position 1 the year plan, and the tests
        // expect position 1 to arrive at the Google popup as the sselection extra.
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, new String[] {"one month", "one year"}));
        findViewById(R.id.googleButton).setOnClickListener(new ShowProgressClickListener(this, spinner));
        findViewById(R.id.cardButton).setOnClickListener(new ConnectSecureClickListener(this, new d.b.a.c.f()));
    }
}
