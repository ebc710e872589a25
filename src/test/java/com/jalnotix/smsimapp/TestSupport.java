package com.jalnotix.smsimapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import site.SiteServer;

/**
 * Shared steps: the app's start, following started screens, waiting for background work.
 */
final class TestSupport
{
    private TestSupport() { }

    /** The launcher screen, which creates the tables; returns the app's database. */
    static SQLiteDatabase start()
    {
        Robolectric.setupActivity(HomeFragment_spla.class);
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("infor", 0, null);
    }

    /** Starts the site stand-in on a free port and points the app at it. */
    static HttpServer site() throws Exception
    {
        HttpServer server = SiteServer.start(0);
        System.setProperty("smsimapp.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static Intent next()
    {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Checks that the next started screen is the given one, and opens it. */
    static <T extends Activity> T follow(Class<T> screen)
    {
        return open(screen, next());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent)
    {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Chooses a page from the main screen's menu. */
    static FullscreenActivity choose(FullscreenActivity main, int page)
    {
        FullscreenActivity.menuList.performItemClick(null, page, page);
        idle(10);
        return main;
    }

    /** Nothing is drawn here, so the drawer's slide moves only when computeScroll runs. */
    static void settleDrawer()
    {
        for(int i = 0; i < 50; i++)
        {
            idle(20);
            FullscreenActivity.drawerLayout.computeScroll();
        }
    }

    static String text(Activity screen, int id)
    {
        return ((TextView)screen.findViewById(id)).getText().toString();
    }

    /** Presses a dialog's button; the dialog handles it on the main looper. */
    static void press(android.app.AlertDialog dialog, int button)
    {
        dialog.getButton(button).performClick();
        idle(10);
    }

    static void idle(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits in real time, for work on other threads, then runs what it posted. */
    static void pause(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch(InterruptedException interruptedexception)
        {
            throw new AssertionError(interruptedexception);
        }
        idle(10);
    }

    /** Runs the main looper until the condition holds, for at most 15 s. */
    static void until(BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 15000L;
        while(!condition.getAsBoolean())
        {
            if(System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            pause(20);
        }
    }
}
