/*
 * Dialog click listener built with a CodeTouchListener reference; its onClick does nothing with
 * the dialog or the index.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final CodeTouchListener owner;

    NoOpDialogListener2(CodeTouchListener listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
