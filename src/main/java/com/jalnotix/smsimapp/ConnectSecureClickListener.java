/*
 * On every tap, shows a cancelable indeterminate progress dialog on the popup_example activity and
 * a long toast. Only the first tap, tracked by the activity's inAppEnabled flag, also builds
 * activity.paymentConfig from the settings passed in, hands it with the application to d.b.a.j.a,
 * calls d.b.a.j.b, sets subscriptionEnabled and posts SecureConnectionDelayedRunnable to run two
 * seconds later.
 */
package com.jalnotix.smsimapp;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

class ConnectSecureClickListener implements View.OnClickListener {
    final popup_example activity;
    final d.b.a.c.f config;

    public void onClick(View view) {
        activity.progressDialog = ProgressDialog.show(activity, "", "", true);
        activity.progressDialog.setCancelable(true);
        Toast.makeText(activity.getApplicationContext(), "Establishing Secure Connection. Please wait ....", Toast.LENGTH_LONG).show();
        // The payment client is only initialised once
        if (!activity.inAppEnabled) {
            // Set first and never cleared here, so every later tap only shows the dialog and
            // toast.
            activity.inAppEnabled = true;
            activity.paymentConfig = null;
            d.b.a.e.b_2.a_2 paymentconfigbuilder = new d.b.a.e.b_2.a_2();
            paymentconfigbuilder.a(true);
            paymentconfigbuilder.a(config);
            activity.paymentConfig = paymentconfigbuilder.a();
            d.b.a.j.a(activity.getApplication(), activity.paymentConfig);
            d.b.a.j.b();
            activity.subscriptionEnabled = true;
            (new Handler()).postDelayed(new SecureConnectionDelayedRunnable(this), 2000L);
            return;
        } else {
            return;
        }
    }

    ConnectSecureClickListener(popup_example popup, d.b.a.c.f paymentSettings){
        super();
        activity = popup;
        config = paymentSettings;
    }
}
