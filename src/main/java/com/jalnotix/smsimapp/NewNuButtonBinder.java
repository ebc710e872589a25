/*
 * Runnable from StartFragment's stored-number task. It makes the new-number button visible and
 * gives it a StartNewNuClickListener built from itself.
 */
package com.jalnotix.smsimapp;

import android.view.View;

class NewNuButtonBinder
    implements Runnable
{

    final StartFragment.StoredNumberTask parent;

    NewNuButtonBinder(StartFragment.StoredNumberTask task)
    {
        parent = task;
    }

    @Override
    public void run()
    {
        parent.outer.newNumberButton.setVisibility(View.VISIBLE);
        parent.outer.newNumberButton.setOnClickListener(new StartNewNuClickListener(this));
    }
}
