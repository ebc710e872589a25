package com.jalnotix.smsimapp;

import android.view.View;

class FornsCancelClickListener
    implements android.view.View.OnClickListener
{

    final popup_example_new_forns activity;

    FornsCancelClickListener(popup_example_new_forns owner)
    {
        activity = owner;
    }

    /**
     * Cancel also closes login the next time it resumes.
     */
    @Override
    public void onClick(View view)
    {
        login.finishOnResume = true;
        activity.finish();
    }
}
