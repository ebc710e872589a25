package com.jalnotix.smsimapp;

import android.view.View;

class ToggleFullscreenClickListener
    implements android.view.View.OnClickListener
{

    final MenuFragment fragment;

    ToggleFullscreenClickListener(MenuFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // Opens the drawer only when it is not open yet. A null drawer or any other
            // error is ignored.
            if(!FullscreenActivity.drawerLayout.isDrawerOpen(FullscreenActivity.menuList))
                FullscreenActivity.drawerLayout.openDrawer(FullscreenActivity.menuList);
        }
        catch(Exception exception) { }
    }
}
