package com.jalnotix.smsimapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The main screen: a content frame for the pages and the menu drawer. The drawer and its list are
 * static so that the pages' menu buttons can open it.
 */
public class FullscreenActivity extends Activity
{
    static DrawerLayout drawerLayout;
    static ListView menuList;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fullscreen);
        drawerLayout = findViewById(R.id.drawerLayout);
        menuList = findViewById(R.id.menuList);
        menuList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.menu_pages)));
        menuList.setOnItemClickListener(new MenuItemClickListener(this));
        if(bundle == null)
            showPage(new MenuFragment());
    }

    void showPage(Fragment page)
    {
        getFragmentManager().beginTransaction().replace(R.id.content_frame, page).commit();
    }

    @Override
    public void onBackPressed()
    {
        (new AlertDialog.Builder(this)).setMessage("Exit SmSimApp?").setPositiveButton("OK", new FinishActivityDialogListener2(this)).setNegativeButton("Cancel", null).show();
    }
}
