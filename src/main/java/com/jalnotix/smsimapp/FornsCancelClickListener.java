package com.jalnotix.smsimapp;

import android.view.View;

class FornsCancelClickListener
    implements android.view.View.OnClickListener
{

    final popup_example_new_forns activity;

    FornsCancelClickListener(popup_example_new_forns popup_example_new_forns1)
    {
        activity = popup_example_new_forns1;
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
