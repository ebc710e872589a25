/*
 * OK handler of the forns popup: it only closes that screen. The cancel handler also flags login
 * to finish when it resumes.
 */
package com.jalnotix.smsimapp;

import android.view.View;

class FornsOkClickListener
    implements android.view.View.OnClickListener
{

    final popup_example_new_forns activity;

    FornsOkClickListener(popup_example_new_forns owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
