/*
 * Robolectric tests drive the main screen, FullscreenActivity, through its drawer menu and check
 * what each chosen page shows, stores and starts. setUp first runs the launcher through
 * TestSupport.start, so the tables exist, and keeps the "infor" database so tests can seed rows or
 * read back stored choices. Pages are picked by menu position with TestSupport.choose. Started
 * screens are taken from the application's started-activity queue with TestSupport.next, so each
 * test consumes intents in the order the code starts them. Work on other threads is awaited with
 * until or pause, which sleep in real time and then run the main looper.
 */
package com.jalnotix.smsimapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest
{
    /**
     * The app's database, opened after the launcher created its tables; tests write rows here to
     * change what pages read, and query it to see what pages wrote.
     */
    SQLiteDatabase db;

    @Before
    public void setUp()
    {
        db = TestSupport.start();
    }

    @Test
    public void menuButtonOpensDrawerAndEntriesShowTheirPages()
    {
        FullscreenActivity main = Robolectric.setupActivity(FullscreenActivity.class);
        main.findViewById(R.id.menuButton).performClick();
        // The drawer opens by sliding, and here the slide only advances when computeScroll is
        // called; settleDrawer gives 50 rounds of 20 ms idle plus computeScroll, about 1 s of
        // looper time, before the open check.
        TestSupport.settleDrawer();
        assertTrue(FullscreenActivity.drawerLayout.isDrawerOpen(FullscreenActivity.menuList));

        // Position 3 holds the passOnLoad box and removes the menu button, so a page replaces the
        // main layout; choosing also leaves the drawer fully hidden.
        TestSupport.choose(main, 3);
        TestSupport.settleDrawer();
        assertNotNull(main.findViewById(R.id.passOnLoad));
        assertNull(main.findViewById(R.id.menuButton));
        assertFalse(FullscreenActivity.drawerLayout.isDrawerVisible(FullscreenActivity.menuList));

        // Back does not finish the activity directly: it shows a dialog, and only the positive
        // button finishes it, as the isFinishing checks on either side of the press show.
        main.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(main.isFinishing());
        TestSupport.press(leave, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startPageOpensWelcomeAndNewNumberOnlyWithAStoredNumber()
    {
        FullscreenActivity main = TestSupport.choose(Robolectric.setupActivity(FullscreenActivity.class), 0);
        main.findViewById(R.id.welcomeButton).performClick();
        // next() removes this intent from the queue, so later next() calls only see screens
        // started after it.
        assertEquals(HomeFragment_spla_welcmain.class.getName(), TestSupport.next().getComponent().getClassName());
        // With no stored number the button must stay hidden; the 300 ms real-time pause lets
        // background work finish first, so GONE is not just the state before anything ran.
        TestSupport.pause(300);
        assertEquals(View.GONE, main.findViewById(R.id.newNumberButton).getVisibility());

        // A row in simnumberuser is what makes the start page show the new-number button; until
        // polls because the visibility is set only after background work.
        db.execSQL("INSERT INTO simnumberuser VALUES(?)", new Object[] {"6012345678"});
        TestSupport.choose(main, 0);
        TestSupport.until(() -> main.findViewById(R.id.newNumberButton).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.newNumberButton).performClick();
        assertEquals(HomeFragment_activ_newnu.class.getName(), TestSupport.next().getComponent().getClassName());
    }

    @Test
    public void slideshowMovesOnWhileActiveAndStopsOnceLoginOpens()
    {
        HomeFragment_spla_welcmain welcome = Robolectric.setupActivity(HomeFragment_spla_welcmain.class);
        ImageView slide = welcome.findViewById(R.id.slide);
        Drawable first = slide.getDrawable();
        // current is the slide index; the image changes and the index steps 0 to 1 to 2, one per
        // change, while the screen is active.
        TestSupport.until(() -> slide.getDrawable() != first);
        assertEquals(1, welcome.current);
        TestSupport.until(() -> welcome.current == 2);

        ((ViewGroup)slide.getParent()).getChildAt(1).performClick();
        // follow checks that login was started and creates it; once login opens, the welcome
        // screen's active flag reads false.
        TestSupport.follow(login.class);
        assertNull(TestSupport.next());
        assertFalse(HomeFragment_spla_welcmain.active);
        // Once inactive the index returns to 0, and after 3.5 s of real time it is still 0, so the
        // slideshow no longer advances.
        TestSupport.until(() -> welcome.current == 0);
        TestSupport.pause(3500);
        assertEquals(0, welcome.current);
    }

    @Test
    public void settingsShowAndKeepEachStoredChoice()
    {
        // Seeding 'true' means a checked box can only come from the stored value, not from a
        // default.
        db.execSQL("UPDATE passOnLoad SET passOnLoad='true'");
        FullscreenActivity main = TestSupport.choose(Robolectric.setupActivity(FullscreenActivity.class), 3);
        CheckBox passOnLoad = main.findViewById(R.id.passOnLoad);
        assertTrue(passOnLoad.isChecked());
        // Each click flips one stored choice: passOnLoad from true to false, the others to
        // checked; page 2 holds sitcp and LockSmsAcknowledge, and simChangeSMS sits on the
        // separate simchng_settings screen.
        passOnLoad.performClick();
        ((CheckBox)main.findViewById(R.id.simChangeLocationSMS)).performClick();
        TestSupport.choose(main, 2);
        ((CheckBox)main.findViewById(R.id.sitcp)).performClick();
        ((CheckBox)main.findViewById(R.id.LockSmsAcknowledge)).performClick();
        ((CheckBox)Robolectric.setupActivity(simchng_settings.class).findViewById(R.id.simChangeSMS)).performClick();

        // storedValue reads the table named like the setting; passOnLoad is already written as
        // "false" right after the click.
        assertEquals("false", HomeFragment_spla.storedValue(db, "passOnLoad"));
        // Choosing pages again, and building simchng_settings anew, gives fresh views, so each
        // checked state below comes from storage, not from the views that were clicked.
        TestSupport.choose(main, 3);
        assertFalse(((CheckBox)main.findViewById(R.id.passOnLoad)).isChecked());
        assertTrue(((CheckBox)main.findViewById(R.id.simChangeLocationSMS)).isChecked());
        TestSupport.choose(main, 2);
        assertTrue(((CheckBox)main.findViewById(R.id.sitcp)).isChecked());
        assertTrue(((CheckBox)main.findViewById(R.id.LockSmsAcknowledge)).isChecked());
        assertTrue(((CheckBox)Robolectric.setupActivity(simchng_settings.class).findViewById(R.id.simChangeSMS)).isChecked());
    }

    @Test
    public void adminButtonOpensAdminScreenAfterADelay()
    {
        FullscreenActivity main = TestSupport.choose(Robolectric.setupActivity(FullscreenActivity.class), 2);
        main.findViewById(R.id.adminButton).performClick();
        // Nothing has started after 200 ms of looper time, but the admin screen has after 300 ms,
        // so its start is posted with a delay between the two.
        TestSupport.idle(200);
        assertNull(TestSupport.next());
        TestSupport.idle(100);
        assertEquals(HomeFragment_activ_admin.class.getName(), TestSupport.next().getComponent().getClassName());
    }

    @Test
    public void airplaneButtonAsksThenOkFlipsTheModeAndCancelLeavesIt()
    {
        FullscreenActivity main = TestSupport.choose(Robolectric.setupActivity(FullscreenActivity.class), 4);
        main.findViewById(R.id.airplaneButton).performClick();
        // The confirmation dialog is posted with a delay, so 300 ms of looper time passes before
        // it is taken as the latest dialog.
        TestSupport.idle(300);
        TestSupport.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // The default of 0 makes a 1 prove the setting was written; the check uses the last
        // broadcast because the list may hold earlier ones.
        assertEquals(1, Settings.Global.getInt(main.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent changed = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_AIRPLANE_MODE_CHANGED, changed.getAction());
        assertTrue(changed.getBooleanExtra("state", false));

        main.findViewById(R.id.airplaneButton).performClick();
        TestSupport.idle(300);
        // Cancel leaves the mode as it is, still 1.
        TestSupport.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, Settings.Global.getInt(main.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));

        main.findViewById(R.id.airplaneButton).performClick();
        TestSupport.idle(300);
        TestSupport.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // A second OK flips it back; here the default is 1, so reading 0 proves a value was
        // written.
        assertEquals(0, Settings.Global.getInt(main.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1));
    }

    @Test
    public void controlPanelLoadsTheSiteAndBackGoesBackInItsHistory()
    {
        // Position 5 puts a WebView in the content frame, and its first load is a URL ending in
        // "/".
        FullscreenActivity main = TestSupport.choose(Robolectric.setupActivity(FullscreenActivity.class), 5);
        WebView web = (WebView)main.getFragmentManager().findFragmentById(R.id.content_frame).getView();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/"));
        // Robolectric's WebView hands key events to no listener, so the page's own one is called.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(web, "getListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With no history, back returns false so the activity handles the key; after two history
        // entries it returns true and calls goBack exactly once.
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl() + "help");
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void codeFieldExplainsItselfAndStatusTouchChecksAgain()
    {
        HomeFragment_activ_setCode code = Robolectric.setupActivity(HomeFragment_activ_setCode.class);
        // A single ACTION_DOWN on the code field is enough to show the explanation dialog.
        code.findViewById(R.id.codeField).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Type the activation code that was sent to your phone.", shadowOf(info).getMessage().toString());
        TestSupport.press(info, DialogInterface.BUTTON_POSITIVE);
        assertFalse(info.isShowing());
        // The code screen's timer is cancelled so it stops running once this part is done.
        code.timer.cancel();

        HomeFragment_activ_newn check = Robolectric.setupActivity(HomeFragment_activ_newn.class);
        // The check screen finishes on its own; codeRequested is then set by hand so the touch on
        // statusText runs the check again, which clears the flag when it ends.
        TestSupport.until(() -> check.isFinishing());
        HomeFragment_activ_setCoden.codeRequested = true;
        check.statusText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TestSupport.idle(300);
        TestSupport.until(() -> !HomeFragment_activ_setCoden.codeRequested);
    }
}
