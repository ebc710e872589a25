/*
 * Carries a country name and a discount percent from DiscountFetchTask to the UI thread and writes
 * them to the textchanged label. For example, "Name" and "20" show as "Name: 20% discount".
 */
package com.jalnotix.smsimapp;

import android.widget.TextView;

class DiscountLoadedRunnable
    implements Runnable
{

    final login.DiscountFetchTask task;
    final String country;
    final String discount;

    DiscountLoadedRunnable(login.DiscountFetchTask discountFetchTask, String countryName, String discountPercent)
    {
        task = discountFetchTask;
        country = countryName;
        discount = discountPercent;
    }

    @Override
    public void run()
    {
        ((TextView)task.outer.findViewById(R.id.textchanged)).setText(country + ": " + discount + "% discount");
    }
}
