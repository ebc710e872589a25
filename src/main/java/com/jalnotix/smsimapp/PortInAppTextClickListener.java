/*
 * Click handler on the protection page's in-app text. It opens popup_example with an intent built
 * from the page view's context and started through the fragment.
 */
package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;

class PortInAppTextClickListener
    implements android.view.View.OnClickListener
{

    final PortHomeFragment fragment;
    final View view;

    PortInAppTextClickListener(PortHomeFragment porthomefragment, View pageView)
    {
        fragment = porthomefragment;
        view = pageView;
    }

    @Override
    public void onClick(View clicked)
    {
        fragment.startActivity(new Intent(view.getContext(), popup_example.class));
    }
}
