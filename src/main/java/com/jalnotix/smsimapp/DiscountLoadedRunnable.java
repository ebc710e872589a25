package com.jalnotix.smsimapp;

import android.widget.TextView;

class DiscountLoadedRunnable
    implements Runnable
{

    final login.DiscountFetchTask task;
    final String country;
    final String discount;

    DiscountLoadedRunnable(login.DiscountFetchTask discountFetchTask, String s, String s1)
    {
        task = discountFetchTask;
        country = s;
        discount = s1;
    }

    @Override
    public void run()
    {
        ((TextView)task.outer.findViewById(R.id.textchanged)).setText(country + ": " + discount + "% discount");
    }
}
