/*
 * Dialog button handler that sends the keyword as an SMS to the given number through the sendSms
 * of its owner's owner, then shows a non-cancelable confirmation alert whose OK button does
 * nothing, and finally dismisses the dialog that was clicked.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class KeywordSendListener implements DialogInterface.OnClickListener {
    final EmergencyNumberClickListener owner;
    final String number;
    final String key;

    public void onClick(DialogInterface dialoginterface, int i) {
        // Both strings are trimmed, so surrounding spaces never reach the SMS; a null number or
        // keyword throws here before anything is sent.
        owner.owner.sendSms(number.trim(), "Mesej SmSimApp \nKata kunci: " + key.trim());
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.view.getContext());
        builder.setTitle("Kata Kunci telah di hantar");
        builder.setMessage("kata kunci anda telah dihantar, sila periksa inbox no telefon kecemasan anda");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {

            }
        });
        builder.show();
        dialoginterface.dismiss();
    }

    KeywordSendListener(EmergencyNumberClickListener listener, String number, String keyword){
        super();
        owner = listener;
        this.number = number;
        key = keyword;
    }
}
