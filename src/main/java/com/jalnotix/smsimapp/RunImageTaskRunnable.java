/*
 * Starts a new LaunchTask on the same outer HomeFragment_spla_welcmain with no arguments; a fresh
 * instance is needed because an AsyncTask can execute only once.
 */
package com.jalnotix.smsimapp;

class RunImageTaskRunnable
    implements Runnable
{

    final HomeFragment_spla_welcmain.LaunchTask task;

    RunImageTaskRunnable(HomeFragment_spla_welcmain.LaunchTask launchTask)
    {
        task = launchTask;
    }

    @Override
    public void run()
    {
        (task.outer.new LaunchTask()).execute(new String[0]);
    }
}
