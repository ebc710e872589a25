package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;

class PortInAppTextClickListener
    implements android.view.View.OnClickListener
{

    final PortHomeFragment fragment;
    final View view;

    PortInAppTextClickListener(PortHomeFragment porthomefragment, View view1)
    {
        fragment = porthomefragment;
        view = view1;
    }

    @Override
    public void onClick(View view1)
    {
        fragment.startActivity(new Intent(view.getContext(), popup_example.class));
    }
}
