/*
 * Holds the TouchDelayListener that built it in a final field; run touches no state.
 */
package com.jalnotix.smsimapp;

/**
 * Does nothing when it runs.
 */
class EmptyRunnable
    implements Runnable
{

    final TouchDelayListener listener;

    EmptyRunnable(TouchDelayListener touchDelayListener)
    {
        listener = touchDelayListener;
    }

    @Override
    public void run()
    {
    }
}
