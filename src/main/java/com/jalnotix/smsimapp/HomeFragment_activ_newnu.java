/*
 * Screen whose whole content is one TextView built in code, reading "New number", with no layout
 * file.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class HomeFragment_activ_newnu extends Activity
{
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        TextView title = new TextView(this);
        title.setText("New number");
        setContentView(title);
    }
}
