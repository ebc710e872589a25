package com.jalnotix.smsimapp;

import android.view.View;

class ToggleFullscreenClickListener
    implements android.view.View.OnClickListener
{

    final MenuFragment view;

    ToggleFullscreenClickListener(MenuFragment fragment)
    {
        view = fragment;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // Calls l only when i returns false for the drawer view. A null drawer or any other
            // error is ignored.
            if(!FullscreenActivity.drawer.i(FullscreenActivity.drawerView))
                FullscreenActivity.drawer.l(FullscreenActivity.drawerView);
        }
        catch(Exception exception) { }
    }
}
