/*
 * On a click, builds an intent for HomeFragment_spla_welcmain from the stored page view's context
 * and starts it through the fragment with request code 0, so any result returns to that fragment's
 * onActivityResult rather than to its host activity.
 */
package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;

class LaunchWelcomeClickListener
    implements android.view.View.OnClickListener
{

    final StartFragment fragment;
    final View pageView;

    LaunchWelcomeClickListener(StartFragment fragment, View view)
    {
        this.fragment = fragment;
        pageView = view;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(pageView.getContext(), HomeFragment_spla_welcmain.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        fragment.startActivityForResult(intent, 0);
    }
}
