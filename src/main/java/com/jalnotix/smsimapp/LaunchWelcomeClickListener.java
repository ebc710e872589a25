package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;

/**
 * Starts the welcome screen through the fragment, so the result for request code 0 returns to it.
 */
class LaunchWelcomeClickListener
    implements android.view.View.OnClickListener
{

    final StartFragment view;
    final View outer;

    LaunchWelcomeClickListener(StartFragment fragment, View view)
    {
        this.view = fragment;
        outer = view;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(outer.getContext(), HomeFragment_spla_welcmain.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        this.view.startActivityForResult(intent, 0);
    }
}
