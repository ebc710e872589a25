/*
 * Resolves the activity that the manifest marks as MAIN and LAUNCHER for this package. It builds
 * that activity through Robolectric's full setup with the same intent, then prints the content
 * view as an indented tree of view class names, adding each TextView's text.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here: launches the manifest's LAUNCHER screen under Robolectric and
 * prints the views it shows. Not part of the suite; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
    @Test
    public void launch() throws Exception
    {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.jalnotix.smsimapp");
        // get(0) takes the first match and throws when no launcher activity is declared, so the
        // run fails instead of printing nothing.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // The class is loaded by the name in the resolved entry, so the printout follows whatever
        // the manifest names rather than a fixed screen.
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Launched " + launcher.activityInfo.name + ", which shows:");
        print(screen.findViewById(android.R.id.content), "  ");
    }

    /**
     * Walks the tree depth-first, adding two spaces of indent per level. For example, a TextView
     * inside a layout inside the content frame prints with six spaces, because the frame starts at
     * two.
     */
    static void print(View view, String indent)
    {
        // Only TextView and its subclasses, such as Button, show their text in quotes; other views
        // print just their class name.
        String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if(view instanceof ViewGroup)
            for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
                print(((ViewGroup)view).getChildAt(i), indent + "  ");
    }
}
