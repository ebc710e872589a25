/*
 * Each LaunchTask sleeps three seconds off the UI thread. Its onPostExecute then moves to the next
 * slide and, if active is still set, posts a RunImageTaskRunnable on the image view.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Welcome slideshow. It moves on every few seconds while active; login clears active when it
 * opens, and the slideshow stops there.
 */
public class HomeFragment_spla_welcmain extends Activity
{
    /**
     * Static, so one flag is shared by all instances. onResume sets it again each time this screen
     * comes back to the front.
     */
    static boolean active;
    static final int SLIDES[] = {R.drawable.slide1, R.drawable.slide2, R.drawable.slide3};
    ImageView slide;
    int current;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.welcome);
        slide = findViewById(R.id.slide);
        slide.setImageResource(SLIDES[0]);
        (new LaunchTask()).execute(new String[0]);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        active = true;
    }

    /**
     * The Sign-in button's android:onClick.
     */
    public void openLogin(View view)
    {
        startActivity(new Intent(this, login.class));
    }

    class LaunchTask extends AsyncTask<String, String, String>
    {
        final HomeFragment_spla_welcmain outer = HomeFragment_spla_welcmain.this;

        @Override
        protected String doInBackground(String... params)
        {
            try
            {
                // An interrupt ends the wait early, and the slide still advances.
                Thread.sleep(3000L);
            }
            catch(InterruptedException interruptedexception) { }
            return "";
        }

        @Override
        protected void onPostExecute(String result)
        {
            // The modulo wraps the index: with three slides it runs 0, 1, 2, 0.
            outer.current = (outer.current + 1) % SLIDES.length;
            outer.slide.setImageResource(SLIDES[outer.current]);
            // active is checked only after the image has changed, so one more slide is shown after
            // the flag is cleared.
            if(active)
                outer.slide.post(new RunImageTaskRunnable(this));
        }
    }
}
