/*
 * Menu page for airplane mode: it inflates its layout and gives the button a
 * DelayedClickListener2, whose fields DelayedClickRunnable reads to build the confirmation dialog.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AirplaneSettings extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutinflater.inflate(R.layout.fragment_airplane, viewgroup, false);
        view.findViewById(R.id.airplaneButton).setOnClickListener(new DelayedClickListener2(this, view));
        return view;
    }
}
