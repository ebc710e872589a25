/*
 * Robolectric tests take the login screen, and the screens it starts, through sign-in against a
 * local HTTP server begun by TestSupport.site and stopped in tearDown. That server answers country
 * lookups and activation requests from its own tables. It remembers each number with the device
 * that first asked, so repeating a request turns a new number into a known one. setUp also creates
 * the tables and resets login's and HomeFragment_activ_new's static fields, which the tests read
 * as results. openLogin waits for both country answers; request goes from typing a number to the
 * screen the activation answer opens.
 */
package com.jalnotix.smsimapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest
{
    /**
     * Stopped in tearDown, and stopped early by one test so its request fails.
     */
    HttpServer server;
    SQLiteDatabase db;

    @Before
    public void setUp() throws Exception
    {
        server = TestSupport.site();
        db = TestSupport.start();
        // These static fields hold each request's outcome, so they start blank in every test.
        login.serverMessage = "";
        login.atpPending = false;
        login.activated = false;
        HomeFragment_activ_new.activationKey = "";
    }

    @After
    public void tearDown()
    {
        // A delay of 0 closes the server at once, with no wait for open exchanges.
        server.stop(0);
    }

    login openLogin()
    {
        login screen = Robolectric.setupActivity(login.class);
        // Both requests have answered; the country's code then reaches the code field.
        TestSupport.until(() -> ((TextView)screen.findViewById(R.id.textchanged)).length() > 0 && screen.countryName != null);
        // The server maps loopback callers to mobile country code 502, whose row gives dialling
        // code 60; the short pause lets that code reach the field.
        TestSupport.pause(100);
        assertEquals("60", TestSupport.text(screen, R.id.editTextcode));
        return screen;
    }

    /** Types a number on login and requests activation; returns the screen that opens. */
    Intent request(String code, String phone)
    {
        login screen = openLogin();
        ((EditText)screen.findViewById(R.id.editTextcode)).setText(code);
        ((EditText)screen.findViewById(R.id.editTextphone)).setText(phone);
        screen.findViewById(R.id.buttonrequestactiv1).performClick();
        // A one-slot array lets the lambda keep the intent; next() removes each queued start, and
        // polling stops at the first one found.
        Intent[] opened = new Intent[1];
        TestSupport.until(() -> (opened[0] = TestSupport.next()) != null);
        return opened[0];
    }

    @Test
    public void loginFillsAndFollowsTheCountryPicker()
    {
        login screen = openLogin();
        Spinner spinner = screen.findViewById(R.id.spinner_new);
        // The spinner shows entries as name and dialling code; the first answer selects Malaysia
        // and shows its 30 per cent discount.
        assertEquals("Germany +49", spinner.getItemAtPosition(1));
        assertEquals("Malaysia: 30% discount", TestSupport.text(screen, R.id.textchanged));
        assertEquals("Malaysia +60", spinner.getSelectedItem());

        // Picking an entry fills the code field and country name; typing a code below selects the
        // matching entry, so the link runs both ways.
        spinner.setSelection(2);
        TestSupport.idle(100);
        assertEquals("33", TestSupport.text(screen, R.id.editTextcode));
        assertEquals("France", TestSupport.text(screen, R.id.countname));

        ((EditText)screen.findViewById(R.id.editTextcode)).setText("49");
        TestSupport.idle(100);
        assertEquals("Germany +49", spinner.getSelectedItem());
        assertEquals("Germany", TestSupport.text(screen, R.id.countname));

        // Back on key-up is handled (true), finishes login and starts FullscreenActivity.
        assertTrue(screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
        assertEquals(FullscreenActivity.class.getName(), TestSupport.next().getComponent().getClassName());
    }

    @Test
    public void phoneFieldDropsLeadingZeros()
    {
        login screen = openLogin();
        EditText phone = screen.findViewById(R.id.editTextphone);
        // Only leading zeros go: "00123 0" becomes "123 0", and the inner zero and space stay.
        phone.setText("00123 0");
        assertEquals("123 0", phone.getText().toString());
    }

    @Test
    public void newNumberOpensCodeScreenAndKeepsTheNumber()
    {
        // Code and phone are joined without spaces, "60" + "12 345 678" gives "6012345678", which
        // fits the server's 6 to 15 digits; a first request gets "signup" plus a key between 1000
        // and 9999.
        Intent opened = request("60", "12 345 678");
        assertEquals(HomeFragment_activ_setCode.class.getName(), opened.getComponent().getClassName());
        // The app keeps the four-digit key and the message with its "signup" prefix removed.
        assertTrue(HomeFragment_activ_new.activationKey.matches("[0-9]{4}"));
        assertEquals("Your activation code has been sent.", login.serverMessage);
        assertEquals("6012345678", HomeFragment_spla.storedValue(db, "simnumberuser"));
        assertEquals("6012345678", HomeFragment_spla.storedValue(db, "simnumberusern"));
        assertEquals("6012345678", android.database.DatabaseUtils.stringForQuery(db, "SELECT phonenumber FROM phoneflag", null));
        // login.phoneNumber keeps only the typed digits, without country code or spaces.
        assertEquals("12345678", login.phoneNumber);
    }

    @Test
    public void knownNumberOpensSubscriberScreenAndAnotherDeviceIsPending()
    {
        // The first request registers the number with this device, so the second gets the "sub"
        // answer: the subscriber screen, no key, and the message after the prefix.
        request("60", "12345678");
        Intent opened = request("60", "12345678");
        assertEquals(HomeFragment_activ_setCoden.class.getName(), opened.getComponent().getClassName());
        assertEquals("", HomeFragment_activ_new.activationKey);
        assertEquals("Welcome back.", login.serverMessage);
        // The simnumberuserntopp table stores its own name as its value on this path.
        assertEquals("simnumberuserntopp", HomeFragment_spla.storedValue(db, "simnumberuserntopp"));
        assertFalse(login.atpPending);

        // A different ANDROID_ID changes the device sent with the request, so the server answers
        // "subatp", which sets atpPending.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "another-phone");
        request("60", "12345678");
        assertTrue(login.atpPending);
        assertEquals("This number is in use on another phone.", login.serverMessage);
    }

    @Test
    public void refusedEmptyAndUnansweredRequestsOpenNothing()
    {
        login screen = openLogin();
        // An empty phone field only shows a toast: no progress dialog is made and nothing is sent.
        screen.findViewById(R.id.buttonrequestactiv1).performClick();
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        assertNull(screen.progressDialog);

        ((EditText)screen.findViewById(R.id.editTextphone)).setText("12");
        screen.findViewById(R.id.buttonrequestactiv1).performClick();
        TestSupport.until(() -> "Invalid phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(screen.isFinishing());
        assertNull(TestSupport.next());

        // With the server gone the request fails, and a different toast is shown.
        server.stop(0);
        screen.findViewById(R.id.buttonrequestactiv1).performClick();
        TestSupport.until(() -> "The activation request failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void typingTheKeyCompletesSignIn()
    {
        // open checks that the intent from request names the code screen and creates it with that
        // intent.
        HomeFragment_activ_setCode code = TestSupport.open(HomeFragment_activ_setCode.class, request("60", "11223344"));
        assertTrue(TestSupport.text(code, R.id.notice).startsWith("You are already subscribed"));
        ((EditText)code.findViewById(R.id.codeField)).setText(HomeFragment_activ_new.activationKey);
        TestSupport.until(() -> code.isFinishing());
        assertTrue(login.activated);

        HomeFragment_act_page page = TestSupport.follow(HomeFragment_act_page.class);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        TestSupport.press(done, DialogInterface.BUTTON_POSITIVE);
        assertFalse(done.isShowing());
        page.findViewById(R.id.continueButton).performClick();
        TestSupport.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(FullscreenActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeKeepsTheCodeScreen()
    {
        // The key is set by hand, and a different code is typed, so 2.5 s of real time later the
        // screen is still open and no activation happened.
        HomeFragment_activ_new.activationKey = "4321";
        HomeFragment_activ_setCode code = Robolectric.setupActivity(HomeFragment_activ_setCode.class);
        ((EditText)code.findViewById(R.id.codeField)).setText("1234");
        TestSupport.pause(2500);
        assertFalse(code.isFinishing());
        assertFalse(login.activated);
        code.timer.cancel();
    }

    @Test
    public void changeNumberShowsWelcomeInStoredLanguageAndOpensSimSettings()
    {
        // The lang table is replaced so its only row is 'french', which picks the welcome text.
        db.execSQL("DELETE FROM lang");
        db.execSQL("INSERT INTO lang VALUES('french')");
        HomeFragment_activ_setCode code = Robolectric.setupActivity(HomeFragment_activ_setCode.class);
        // Counting shown dialogs first proves that the down, move, up sequence opens exactly one.
        int shown = ShadowDialog.getShownDialogs().size();
        for(int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            code.findViewById(R.id.changeNumber).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bienvenue \u00e0 SmSimApp !", shadowOf(welcome).getMessage().toString());
        TestSupport.press(welcome, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(code).getNextStartedActivity();
        assertEquals(simchng_settings.class.getName(), settings.getComponent().getClassName());
        // configexport carries the stored language followed by a newline.
        assertEquals("french\n", settings.getStringExtra("configexport"));
        assertTrue(code.isFinishing());
        code.timer.cancel();
    }

    @Test
    public void subscriberScreenShowsMessageAndChecksTheNumberAgain()
    {
        // The number is registered first, so the second request opens the subscriber screen.
        request("60", "55667788");
        HomeFragment_activ_setCoden subscriber = TestSupport.open(HomeFragment_activ_setCoden.class, request("60", "55667788"));
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcome back.", shadowOf(message).getMessage().toString());
        TestSupport.press(message, DialogInterface.BUTTON_POSITIVE);
        assertFalse(message.isShowing());

        // The check button sets codeRequested and starts HomeFragment_activ_newn, which shows
        // "Memeriksa....." and then finishes, clearing the flag.
        subscriber.findViewById(R.id.checkButton).performClick();
        assertTrue(HomeFragment_activ_setCoden.codeRequested);
        HomeFragment_activ_newn check = TestSupport.follow(HomeFragment_activ_newn.class);
        TestSupport.until(() -> TestSupport.text(check, R.id.statusText).equals("Memeriksa....."));
        TestSupport.until(() -> check.isFinishing());
        assertFalse(HomeFragment_activ_setCoden.codeRequested);
    }

    @Test
    public void loginForwardsItsMessageToThePopupAndItsCancelClosesLogin()
    {
        // These extras make login start popup_example_new_forns, which shows title and context in
        // its two text views.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), login.class)
            .putExtra("ok", true).putExtra("cancel", true).putExtra("title", "Offer").putExtra("context", "Half price");
        login kept = Robolectric.buildActivity(login.class, intent).setup().get();
        // OK on the popup leaves login running through a pause and resume, and nothing else is
        // started.
        TestSupport.follow(popup_example_new_forns.class).findViewById(R.id.buttonsubok).performClick();
        kept.onPause();
        kept.onResume();
        assertFalse(kept.isFinishing());
        assertNull(TestSupport.next());

        login screen = Robolectric.buildActivity(login.class, intent).setup().get();
        popup_example_new_forns popup = TestSupport.follow(popup_example_new_forns.class);
        assertEquals("Offer", TestSupport.text(popup, R.id.buttonrequestactiv1));
        assertEquals("Half price", TestSupport.text(popup, R.id.buttonrequestactiv2));
        // Cancel finishes the popup and makes login finish at its next resume; finishOnResume
        // reads false again after that resume.
        popup.findViewById(R.id.buttonsubcancel).performClick();
        assertTrue(popup.isFinishing());
        screen.onPause();
        screen.onResume();
        assertTrue(screen.isFinishing());
        assertFalse(login.finishOnResume);
    }
}
