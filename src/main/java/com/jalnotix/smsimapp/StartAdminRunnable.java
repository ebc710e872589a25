package com.jalnotix.smsimapp;

import android.content.Intent;

class StartAdminRunnable
    implements Runnable
{

    final AdminClickListener listener;

    StartAdminRunnable(AdminClickListener adminClickListener)
    {
        listener = adminClickListener;
    }

    @Override
    public void run()
    {
        Intent intent = new Intent(listener.clickedView.getContext(), HomeFragment_activ_admin.class);
        // It starts through host, so the result for request code 0 goes back there.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        listener.host.startActivityForResult(intent, 0);
    }
}
