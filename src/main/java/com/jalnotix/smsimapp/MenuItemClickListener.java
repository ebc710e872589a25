/*
 * Drawer item handler: it swaps the page for the tapped position into FullscreenActivity's content
 * frame, then closes the drawer.
 */
package com.jalnotix.smsimapp;

import android.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final FullscreenActivity activity;

    MenuItemClickListener(FullscreenActivity fullscreenactivity)
    {
        activity = fullscreenactivity;
    }

    /**
     * The positions follow the menu_pages array.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        Fragment page;
        switch(i)
        {
        case 0: page = new StartFragment(); break;
        case 1: page = new PortHomeFragment(); break;
        case 2: page = new SettingsFragment2(); break;
        case 3: page = new SettingsFragment3(); break;
        case 4: page = new AirplaneSettings(); break;
        // Any position above 4 opens the control panel, so the sixth entry and any later ones all
        // lead there.
        default: page = new ControlPanelFragment(); break;
        }
        activity.showPage(page);
        // The drawer and its list are static fields set in FullscreenActivity.onCreate, so they
        // exist only once that activity has been created.
        FullscreenActivity.drawerLayout.closeDrawer(FullscreenActivity.menuList);
    }
}
