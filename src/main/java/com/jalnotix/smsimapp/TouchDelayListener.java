package com.jalnotix.smsimapp;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class TouchDelayListener
    implements android.view.View.OnTouchListener
{

    final RefreshTouchHandler owner;

    TouchDelayListener(RefreshTouchHandler refreshTouchHandler)
    {
        owner = refreshTouchHandler;
    }

    /**
     * A touch's press schedules both runnables again, after 300 ms and after 16300 ms (16.3 s);
     * its moves and release do not. It returns false so the view still receives the touch.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() != MotionEvent.ACTION_DOWN)
            return false;
        Handler handler = new Handler();
        handler.postDelayed(new DelayedTouchRunnable(this), 300L);
        new Handler();
        handler.postDelayed(new EmptyRunnable(this), 16300L);
        return false;
    }
}
