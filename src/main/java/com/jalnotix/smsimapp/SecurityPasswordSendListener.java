/*
 * Dialog button handler that sends the password as an SMS to the given number through the sendSms
 * of its owner's owner, then shows a non-cancelable confirmation alert whose OK button does
 * nothing, and finally dismisses the dialog that was clicked.
 */
package com.jalnotix.smsimapp;

import android.content.DialogInterface;

class SecurityPasswordSendListener implements DialogInterface.OnClickListener {
    final RecoveryNumberClickListener owner;
    final String number;
    final String pass;

    public void onClick(DialogInterface dialoginterface, int i) {
        // Number and password are trimmed before sending; a null in either throws here, so no SMS
        // and no alert follow.
        owner.owner.sendSms(number.trim(), "SmSimApp messaggio:\nPassword di sicurezza: " + pass.trim());
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.view.getContext());
        builder.setTitle("Password di sicurezza inviato");
        builder.setMessage("La Password di sicurezza \350 stata inviata! Si prega di controlare la casella postale dell numero di recupero!");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {

            }
        });
        builder.show();
        dialoginterface.dismiss();
    }

    SecurityPasswordSendListener(RecoveryNumberClickListener listener, String number, String password){
        super();
        owner = listener;
        this.number = number;
        pass = password;
    }
}
