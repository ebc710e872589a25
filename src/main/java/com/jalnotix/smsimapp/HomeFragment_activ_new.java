package com.jalnotix.smsimapp;

/**
 * Holds the activation key from the last sign-up reply, which the code screen waits for.
 */
class HomeFragment_activ_new
{
    static String activationKey = "";
}
