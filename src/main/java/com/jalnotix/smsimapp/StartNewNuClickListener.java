package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;

class StartNewNuClickListener
    implements android.view.View.OnClickListener
{

    final NewNuButtonBinder binder;

    StartNewNuClickListener(NewNuButtonBinder newNuButtonBinder)
    {
        binder = newNuButtonBinder;
    }

    @Override
    public void onClick(View view)
    {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK.
        // getActivity() returns null once the fragment is detached, and this line then throws.
        Intent intent = new Intent(binder.parent.outer.getActivity().getApplicationContext(), HomeFragment_activ_newnu.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        binder.parent.outer.getActivity().getApplicationContext().startActivity(intent);
    }
}
