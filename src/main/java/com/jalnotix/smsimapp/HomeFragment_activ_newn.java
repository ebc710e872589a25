/*
 * A one-shot timer fires after one second, and CheckTimerTask moves to the UI thread. startCheck
 * then runs RequestTask, which posts the stored number in the background and finishes the activity
 * from the UI thread.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnotix.smsimapp.http.JsonHttpClient;

import java.util.HashMap;
import java.util.Timer;

/**
 * Sends the stored number to the site again, then closes. Touching the status checks again.
 */
public class HomeFragment_activ_newn extends Activity
{
    TextView statusText;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activ_newn);
        statusText = findViewById(R.id.statusText);
        // TouchDelayListener wraps RefreshTouchHandler. Through DelayedTouchRunnable, a touch on
        // the status text leads to startCheck, which runs another request.
        statusText.setOnTouchListener(new TouchDelayListener(new RefreshTouchHandler(this)));
        (new Timer()).schedule(new CheckTimerTask(this), 1000L);
    }

    void startCheck()
    {
        (new RequestTask()).execute(new String[0]);
    }

    class RequestTask extends AsyncTask<String, String, String>
    {
        final HomeFragment_activ_newn outer = HomeFragment_activ_newn.this;

        /**
         * A missing number table or a failed request still closes the screen.
         */
        @Override
        protected String doInBackground(String... params)
        {
            try
            {
                String number = HomeFragment_spla.storedValue(outer.openOrCreateDatabase("infor", MODE_PRIVATE, null), "simnumberusern");
                HashMap<String, String> map = new HashMap<>();
                // The same stored number goes in both the email and emailtos fields of the POST.
                map.put("email", number);
                map.put("emailtos", number);
                (new JsonHttpClient()).makeHttpRequest("https://www.api-host.example/app/requestforactlink1_tt3pagetwotpay.php", "POST", map);
            }
            catch(Exception exception) { }
            // finish is posted to the UI thread after the try block, so it runs whether the
            // request succeeds or throws.
            outer.runOnUiThread(new FinishActivityRunnable(this));
            return "";
        }
    }
}
