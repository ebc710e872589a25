package com.jalnotix.smsimapp;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

class CodeTouchListener
    implements android.view.View.OnTouchListener
{

    final HomeFragment_activ_setCode activity;

    CodeTouchListener(HomeFragment_activ_setCode homefragment_activ_setcode)
    {
        activity = homefragment_activ_setcode;
    }

    /**
     * One info dialog a touch; false lets the field take the touch and focus as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
            (new AlertDialog.Builder(activity)).setMessage("Type the activation code that was sent to your phone.").setPositiveButton("OK", new NoOpDialogListener2(this)).show();
        return false;
    }
}
