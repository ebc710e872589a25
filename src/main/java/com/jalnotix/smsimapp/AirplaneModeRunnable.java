package com.jalnotix.smsimapp;

class AirplaneModeRunnable
    implements Runnable
{

    final AirplaneModeTrigger view;

    AirplaneModeRunnable(AirplaneModeTrigger trigger)
    {
        view = trigger;
    }

    /**
     * The host's context is read when this runs, not when it is built.
     */
    @Override
    public void run()
    {
        AirplaneModeService.toggleAirplaneMode(view.host.getContext());
    }
}
