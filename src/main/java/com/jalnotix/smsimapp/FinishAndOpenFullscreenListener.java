package com.jalnotix.smsimapp;

import android.content.Intent;
import android.view.View;

class FinishAndOpenFullscreenListener implements View.OnClickListener {
    final HomeFragment_spla fragment;

    /**
     * finish only marks the splash screen for closing, so the start below still runs.
     */
    public void onClick(View view) {
        fragment.finish();
        // The fullscreen activity is started from the application context, not the splash screen,
        // so it needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(fragment.getApplicationContext(), FullscreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.getApplicationContext().startActivity(intent);
    }

    FinishAndOpenFullscreenListener(HomeFragment_spla splash) { fragment = splash;}
}
