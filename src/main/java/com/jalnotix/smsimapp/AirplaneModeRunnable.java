/*
 * Passes the trigger's host context to AirplaneModeService.toggleAirplaneMode each time it runs,
 * keeping no state beyond the trigger it was built with.
 */
package com.jalnotix.smsimapp;

class AirplaneModeRunnable
    implements Runnable
{

    final AirplaneModeTrigger trigger;

    AirplaneModeRunnable(AirplaneModeTrigger trigger)
    {
        this.trigger = trigger;
    }

    @Override
    public void run()
    {
        AirplaneModeService.toggleAirplaneMode(trigger.host.getContext());
    }
}
