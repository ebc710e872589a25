/*
 * Runnable that calls startCheck on HomeFragment_activ_newn, which it reaches through the owner
 * chain of the touch listener.
 */
package com.jalnotix.smsimapp;

class DelayedTouchRunnable
    implements Runnable
{

    final TouchDelayListener listener;

    DelayedTouchRunnable(TouchDelayListener touchDelayListener)
    {
        listener = touchDelayListener;
    }

    @Override
    public void run()
    {
        listener.owner.activity.startCheck();
    }
}
