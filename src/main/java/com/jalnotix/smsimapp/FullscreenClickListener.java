/*
 * Tap listener that opens FullscreenActivity's static drawerLayout on its menuList view when that
 * drawer is closed; any exception, such as one from a null static field, is caught and ignored.
 */
package com.jalnotix.smsimapp;

import android.view.View;

class FullscreenClickListener implements View.OnClickListener {
    final PortHomeFragment owner;

    // Opens the side menu if it is not already open
    public void onClick(View view) {
        try {
            if (!FullscreenActivity.drawerLayout.isDrawerOpen(FullscreenActivity.menuList)) {
                FullscreenActivity.drawerLayout.openDrawer(FullscreenActivity.menuList);
                return;
            }
        } catch (Exception exception) {
        }
    }

    FullscreenClickListener(PortHomeFragment host){
        super();
        owner = host;
    }
}
