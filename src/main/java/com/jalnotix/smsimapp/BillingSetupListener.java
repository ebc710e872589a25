/*
 * Setup callback for PaymentHelper on the subscription screen. It does nothing on success and
 * toasts that Play billing is unavailable when setup fails.
 */
package com.jalnotix.smsimapp;

import android.widget.Toast;

import com.jalnotix.smsimapp.billing.util.PaymentHelper;

class BillingSetupListener
    implements PaymentHelper.SetupListener
{

    final popup_example_google activity;

    BillingSetupListener(popup_example_google owner)
    {
        activity = owner;
    }

    @Override
    public void onSetupFinished(boolean success)
    {
        if(!success)
            Toast.makeText(activity, "Google Play billing is not available on this phone.", Toast.LENGTH_LONG).show();
    }
}
