package com.jalnotix.smsimapp;

/**
 * Carries the screen whose check a touch on its status repeats.
 */
class RefreshTouchHandler
{

    final HomeFragment_activ_newn activity;

    RefreshTouchHandler(HomeFragment_activ_newn homefragment_activ_newn)
    {
        activity = homefragment_activ_newn;
    }
}
