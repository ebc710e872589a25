/*
 * Inflates fragment_home_port and wires it up: an image tap opens the side menu, the in-app offer
 * text is hidden when the tpremst table in the private infor database has any rows and is
 * otherwise shown with a click listener, and the two buttons get the emergency and recovery
 * listeners. onCreateView stores the view's Context in the context field, which sendSms needs, so
 * sendSms must not be called before the view exists.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PortHomeFragment extends Fragment {
    Context context;

    /**
     * Formats the current local time with an unpadded day and month, a four-digit year and 24-hour
     * time with seconds.
     */
    final String formatCurrentTime() {
            return (new SimpleDateFormat("d-M-yyyy HH:mm:ss")).format(new Date());
    }

    /**
     * Sends message as one text message to number with no sent or delivery callbacks attached, so
     * success is never reported back.
     */
    public void sendSms(String number, String message) {
        PendingIntent.getBroadcast(context, 0, new Intent("SMS_SENT"), 0);
        PendingIntent.getBroadcast(context, 0, new Intent("SMS_DELIVERED"), 0);
        // A null service-centre address means the device default is used.
        SmsManager.getDefault().sendTextMessage(number, null, message, null, null);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_home_port, viewGroup, false);
        context = view.getContext();
        ImageView imageView = (ImageView)view.findViewById(R.id.imageView22);
        imageView.setOnClickListener(new FullscreenClickListener(this));
        // Opens the private database infor, creating it if it is missing.
        SQLiteDatabase sqlitedatabase = view.getContext().openOrCreateDatabase("infor", Context.MODE_PRIVATE, null);
        // Throws if tpremst does not exist, since openOrCreateDatabase creates only the database
        // file, not its tables.
        Cursor cursor = sqlitedatabase.rawQuery("SELECT * FROM tpremst", null);
        // Only the row count matters; no column is read.
        boolean premium = cursor.getCount() != 0;
        cursor.close();
        // The in-app offer is hidden once a premium record exists
        if (premium) {
            TextView offerText = (TextView) view.findViewById(R.id.textViewinappnew);
            // INVISIBLE hides the text but keeps its layout space.
            offerText.setVisibility(View.INVISIBLE);
        } else {
            TextView offerText = (TextView)view.findViewById(R.id.textViewinappnew);
            offerText.setVisibility(View.VISIBLE);
            offerText.setOnClickListener(new PortInAppTextClickListener(this, view));
        }
        Button emergencyButton = (Button)view.findViewById(R.id.button1);
        Button recoveryButton = (Button)view.findViewById(R.id.button2);
        // The database stays open after this method returns, because this listener holds the
        // handle.
        emergencyButton.setOnClickListener(new EmergencyNumberClickListener(this, view, sqlitedatabase));
        recoveryButton.setOnClickListener(new RecoveryNumberClickListener(this, view));
        return view;
    }

}
