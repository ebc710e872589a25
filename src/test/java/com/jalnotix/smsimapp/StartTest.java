/*
 * Robolectric tests check the launcher screen HomeFragment_spla: its start button finishes it and
 * starts FullscreenActivity. Launching it also fills each setting table with one default row, and
 * a later launch keeps stored values and adds no rows.
 */
package com.jalnotix.smsimapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void startButtonOpensMainScreen()
    {
        HomeFragment_spla splash = Robolectric.setupActivity(HomeFragment_spla.class);
        splash.findViewById(R.id.start).performClick();
        assertTrue(splash.isFinishing());
        // The started screen is taken from the application's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startSeedsEachToggleOnceAndKeepsItsValue()
    {
        Robolectric.setupActivity(HomeFragment_spla.class);
        // The same "infor" database the launcher created its tables in.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("infor", 0, null);
        db.execSQL("UPDATE sitcp SET sitcp='true'");
        // A second launch must neither reset 'true' nor add a row, as the count of 1 shows;
        // untouched tables keep their defaults, "false" and "".
        Robolectric.setupActivity(HomeFragment_spla.class);
        assertEquals("true", HomeFragment_spla.storedValue(db, "sitcp"));
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "sitcp"));
        assertEquals("false", HomeFragment_spla.storedValue(db, "simChangeSMS"));
        assertEquals("", HomeFragment_spla.storedValue(db, "securitypassword"));
    }
}
