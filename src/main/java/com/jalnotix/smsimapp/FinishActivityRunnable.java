/*
 * Clears HomeFragment_activ_setCoden.codeRequested, which login.onCreate sets to true, and then
 * finishes the request task's outer activity.
 */
package com.jalnotix.smsimapp;

class FinishActivityRunnable
    implements Runnable
{

    final HomeFragment_activ_newn.RequestTask task;

    FinishActivityRunnable(HomeFragment_activ_newn.RequestTask requestTask)
    {
        task = requestTask;
    }

    @Override
    public void run()
    {
        HomeFragment_activ_setCoden.codeRequested = false;
        task.outer.finish();
    }
}
