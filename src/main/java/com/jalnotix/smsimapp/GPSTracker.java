package com.jalnotix.smsimapp;

/**
 * Holds the notice that the code screen shows new users.
 */
class GPSTracker
{
    static String notice = "";
}
