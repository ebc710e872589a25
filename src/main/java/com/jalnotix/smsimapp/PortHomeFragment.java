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
     * Gives day and month without leading zeros and 24-hour time with seconds, in the default
     * locale and time zone.
     */
    final String formatCurrentTime() {
            return (new SimpleDateFormat("d-M-yyyy HH:mm:ss")).format(new Date());
    }

    /**
     * Sends s1 as one text message to s with no sent or delivery callbacks attached, so success is
     * never reported back.
     */
    public void sendSms(String s, String s1) {
        PendingIntent.getBroadcast(context, 0, new Intent("SMS_SENT"), 0);
        PendingIntent.getBroadcast(context, 0, new Intent("SMS_DELIVERED"), 0);
        SmsManager.getDefault().sendTextMessage(s, null, s1, null, null);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewGroup, Bundle bundle) {
        View view2 = layoutinflater.inflate(R.layout.fragment_home_port, viewGroup, false);
        // sendSms depends on this context, so it can only be called after the view has been
        // created.
        context = view2.getContext();
        ImageView imageView = (ImageView)view2.findViewById(R.id.imageView22);
        imageView.setOnClickListener(new FullscreenClickListener(this));
        // Opens the private database infor, creating it if it is missing.
        SQLiteDatabase sqlitedatabase = view2.getContext().openOrCreateDatabase("infor", Context.MODE_PRIVATE, null);
        Boolean boolean1 = Boolean.valueOf(false);
        Cursor cursor = sqlitedatabase.rawQuery("SELECT * FROM tpremst", null);
        Boolean boolean2;
        // Any row in tpremst counts as premium; the content of the rows is not read.
        if (cursor.getCount() == 0)
            boolean2 = Boolean.valueOf(false);
        else
            boolean2 = Boolean.valueOf(true);
        cursor.close();
        // The in-app offer is hidden once a premium record exists
        if (boolean2.booleanValue()) {
            TextView textView1 = (TextView) view2.findViewById(R.id.textViewinappnew);
            // INVISIBLE hides the text but keeps its layout space.
            textView1.setVisibility(View.INVISIBLE);
        } else {
            TextView textView2 = (TextView)view2.findViewById(R.id.textViewinappnew);
            textView2.setVisibility(View.VISIBLE);
            textView2.setOnClickListener(new PortInAppTextClickListener(this, view2));
        }
        Button button = (Button)view2.findViewById(R.id.button1);
        Button button4 = (Button)view2.findViewById(R.id.button2);
        // The database stays open and is handed to this listener, which uses it after this method
        // returns.
        button.setOnClickListener(new EmergencyNumberClickListener(this, view2, sqlitedatabase));
        button4.setOnClickListener(new RecoveryNumberClickListener(this, view2));
        return view2;
    }

}
