/*
 * Page that FullscreenActivity shows on a fresh start. It inflates the menu layout and gives its
 * menu button a ToggleFullscreenClickListener.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MenuFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_menu, viewgroup, false);
        view.findViewById(R.id.menuButton).setOnClickListener(new ToggleFullscreenClickListener(this));
        return view;
    }
}
