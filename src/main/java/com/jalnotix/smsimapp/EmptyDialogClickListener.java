/*
 * Dialog click listener built with an AirplaneSettings reference; its onClick ignores the dialog
 * and the button index.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final AirplaneSettings owner;

    public void onClick(DialogInterface dialoginterface, int i) {
    }

    EmptyDialogClickListener(AirplaneSettings settings){
        super();
        owner = settings;
    }
}
