package com.jalnotix.smsimapp;

import android.widget.Toast;

import com.jalnotix.smsimapp.billing.util.PaymentHelper;

class SubscriptionPurchaseListener
    implements PaymentHelper.PurchaseListener
{

    final popup_example_google activity;

    SubscriptionPurchaseListener(popup_example_google owner)
    {
        activity = owner;
    }

    /**
     * A bought subscription leaves its row in tpremst, which hides the offer on the home page.
     */
    @Override
    public void onPurchaseFinished(boolean bought, String sku)
    {
        if(bought)
            activity.database.execSQL("INSERT INTO tpremst VALUES(?);", new Object[] {sku + " " + activity.currentTimestamp()});
        else
            Toast.makeText(activity, "The subscription was not bought.", Toast.LENGTH_LONG).show();
    }
}
