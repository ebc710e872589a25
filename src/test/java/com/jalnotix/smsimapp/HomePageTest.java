/*
 * Robolectric tests for the home page, the subscription offer, its Google popup and the message
 * popup. Each test gets the app database from TestSupport.start and writes rows into it directly.
 * Screens are built after the rows are stored, because what each screen shows depends on the
 * database at creation.
 */
package com.jalnotix.smsimapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest
{
    SQLiteDatabase db;

    @Before
    public void setUp()
    {
        db = TestSupport.start();
        // noStoredNumberSendsNothing asserts that no message was sent, so no earlier message may
        // remain in the shadow.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    /** The main screen with the home page chosen from the menu. */
    FullscreenActivity home()
    {
        // Each call builds a new FullscreenActivity, so a screen made after a store sees the new
        // row.
        return TestSupport.choose(Robolectric.setupActivity(FullscreenActivity.class), 1);
    }

    void store(String table, String value)
    {
        // The value is passed as a bind argument, so spaces are kept exactly, and the keyword test
        // relies on that padding to check trimming. The table name is joined into the SQL, so only
        // fixed names from these tests are passed.
        db.execSQL("INSERT INTO " + table + " VALUES(?)", new Object[] {value});
    }

    @Test
    public void homePageOffersSubscriptionUntilBoughtAndItsImageOpensTheMenu()
    {
        FullscreenActivity main = home();
        View offer = main.findViewById(R.id.textViewinappnew);
        // With tpremst empty the offer is shown, and tapping it must start popup_example.
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        assertEquals(popup_example.class.getName(), TestSupport.next().getComponent().getClassName());

        // imageView22 opens the navigation drawer; TestSupport.settleDrawer waits out its movement
        // before visibility is checked.
        main.findViewById(R.id.imageView22).performClick();
        TestSupport.settleDrawer();
        assertTrue(FullscreenActivity.drawerLayout.isDrawerVisible(FullscreenActivity.menuList));

        // One row in tpremst, here the plain text "bought", is enough for a freshly built home
        // page to hide the offer as INVISIBLE.
        store("tpremst", "bought");
        assertEquals(View.INVISIBLE, home().findViewById(R.id.textViewinappnew).getVisibility());
    }

    @Test
    public void keywordGoesByShortMessageToTheEmergencyNumber()
    {
        // Both values carry spaces: the number arrives trimmed as 60123456, and the keyword
        // appears in the message without its trailing space.
        store("emergencynumber", " 60123456 ");
        store("keyword", "apple ");
        home().findViewById(R.id.button1).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The message is sent only from the question dialog's positive button. The question then
        // closes and a new dialog confirms the send.
        TestSupport.press(ask, DialogInterface.BUTTON_POSITIVE);
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("60123456", sms.getDestinationAddress());
        assertEquals("Mesej SmSimApp \nKata kunci: apple", sms.getText());
        assertFalse(ask.isShowing());
        assertEquals("Kata Kunci telah di hantar", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void passwordGoesToTheRecoveryNumberAndHelpClosesTheQuestion()
    {
        // The password goes to the recovery number rather than the emergency one, and its message
        // text has its own format.
        store("recoverynumber", "39333111");
        store("securitypassword", "secret");
        FullscreenActivity main = home();
        main.findViewById(R.id.button2).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        TestSupport.press(ask, DialogInterface.BUTTON_POSITIVE);
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("39333111", sms.getDestinationAddress());
        assertEquals("SmSimApp messaggio:\nPassword di sicurezza: secret", sms.getText());

        main.findViewById(R.id.button2).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button opens a help dialog, and idle(10) lets it appear. Pressing the help
        // dialog's positive button closes both the help and the question behind it.
        again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.idle(10);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        TestSupport.press(help, DialogInterface.BUTTON_POSITIVE);
        assertFalse(help.isShowing());
        assertFalse(again.isShowing());
    }

    @Test
    public void noStoredNumberSendsNothing()
    {
        // A keyword alone is not enough: with no number stored, each button only shows a toast,
        // and no dialog or message follows.
        store("keyword", "apple");
        FullscreenActivity main = home();
        main.findViewById(R.id.button1).performClick();
        assertEquals("Tiada nombor telefon kecemasan disimpan", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.button2).performClick();
        assertEquals("Nessun numero di recupero salvato", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void offerHandsThePlanToGoogleAndSetsUpCardPaymentOnce()
    {
        popup_example offer = Robolectric.setupActivity(popup_example.class);
        ((Spinner)offer.findViewById(R.id.planSpinner)).setSelection(1);
        offer.findViewById(R.id.googleButton).performClick();
        Intent google = TestSupport.next();
        assertEquals(popup_example_google.class.getName(), google.getComponent().getClassName());
        assertEquals(1, google.getIntExtra("sselection", -1));
        assertEquals("toac", google.getStringExtra("toac"));
        assertTrue(offer.isFinishing());

        // A fresh offer tests the card button. The first tap shows a progress dialog that is gone
        // after 2000 ms of idle time, and a second tap must not replace the config object.
        offer = Robolectric.setupActivity(popup_example.class);
        offer.findViewById(R.id.cardButton).performClick();
        d.b.a.e.b_2 config = offer.paymentConfig;
        assertNotNull(config);
        assertTrue(offer.inAppEnabled && offer.subscriptionEnabled);
        assertTrue(offer.progressDialog.isShowing());
        TestSupport.idle(2000);
        assertFalse(offer.progressDialog.isShowing());
        offer.findViewById(R.id.cardButton).performClick();
        assertSame(config, offer.paymentConfig);
    }

    @Test
    public void googlePopupFollowsLanguageAndShowsItsRowOnlyWithForticom()
    {
        // The lang table is emptied first so that french is its only row. The popup's texts then
        // follow French, and the google row stays absent until forticom2 has a row.
        db.execSQL("DELETE FROM lang");
        store("lang", "french");
        popup_example_google popup = Robolectric.setupActivity(popup_example_google.class);
        assertEquals("Choisissez votre pr\u00e9f\u00e9rable m\u00e9thode de paiement", TestSupport.text(popup, R.id.buttonrequestactiv1));
        assertEquals("un mois", ((Spinner)popup.findViewById(R.id.spinnerpopupex)).getItemAtPosition(0));
        assertNull(popup.findViewById(R.id.google));

        // After forticom2 holds "yes", a newly built popup includes the google view.
        store("forticom2", "yes");
        assertNotNull(Robolectric.setupActivity(popup_example_google.class).findViewById(R.id.google));
    }

    @Test
    public void automaticPurchaseIsNotBoughtWithoutAStore()
    {
        // With toac and sselection 1 the popup starts a purchase by itself. No store service is
        // registered here, so billing setup fails and a toast reports it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), popup_example_google.class).putExtra("toac", "toac").putExtra("sselection", 1);
        popup_example_google popup = Robolectric.buildActivity(popup_example_google.class, intent).setup().get();
        assertEquals("Google Play billing is not available on this phone.", ShadowToast.getTextOfLatestToast());
        List<String> asked = new ArrayList<>();
        // The listener is swapped for a wrapper that records each sku and then calls the original,
        // so the test sees which product was asked for while the original still reacts.
        com.jalnotix.smsimapp.billing.util.PaymentHelper.PurchaseListener shown = popup.purchaseListener;
        popup.purchaseListener = (bought, sku) -> { asked.add(sku); shown.onPurchaseFinished(bought, sku); };
        // After 2000 ms exactly one purchase has been attempted, for 1yearsubtest. It is reported
        // not bought, and tpremst stays empty.
        TestSupport.idle(2000);
        assertEquals("[1yearsubtest]", asked.toString());
        assertEquals("The subscription was not bought.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "tpremst"));

        // Only the test's own call reports a purchase.
        shown.onPurchaseFinished(true, "1yearsubtest");
        // A purchase reported as bought stores the sku, then a space, then the timestamp.
        assertTrue(HomeFragment_spla.storedValue(db, "tpremst").startsWith("1yearsubtest "));
    }

    @Test
    public void boundStoreStartsThePurchaseButAnUnsignedResultIsNotBought()
    {
        // The shadow package manager and application get a service that answers the billing bind
        // intent with a plain Binder. Setup therefore succeeds, and startSubscription can open the
        // store's purchase screen.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(store, new IntentFilter(bind.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, store, new Binder());
        popup_example_google popup = Robolectric.setupActivity(popup_example_google.class);
        // Lets the service-connection callback run before the purchase starts; until it does,
        // setUp is false and the purchase would be refused at once.
        TestSupport.idle(10);
        popup.startSubscription();
        org.robolectric.shadows.ShadowActivity.IntentForResult purchase = shadowOf(popup).getNextStartedActivityForResult();
        // The store's purchase screen must be started with request code 1001, the code the result
        // is later matched against.
        assertEquals(1001, purchase.requestCode);

        // RESULT_OK alone is not enough: this signature does not verify against the app's key, so
        // the purchase is reported not bought and nothing is stored.
        Intent result = new Intent().putExtra("INAPP_PURCHASE_DATA", "{}").putExtra("INAPP_DATA_SIGNATURE", "AAAA");
        shadowOf(popup).receiveResult(purchase.intent, Activity.RESULT_OK, result);
        assertEquals("The subscription was not bought.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "tpremst"));
    }

    @Test
    public void messagePopupShowsItsExtrasAndOkOpensTheOfferUnlessTold()
    {
        // textView289 opens the privacy text. Its popup hides cancel, and because notopennextp is
        // set, OK only finishes the popup and starts no next screen.
        login screen = Robolectric.setupActivity(login.class);
        screen.findViewById(R.id.textView289).performClick();
        popup_example_new privacy = TestSupport.follow(popup_example_new.class);
        assertEquals("Privacy policy", TestSupport.text(privacy, R.id.buttonrequestactiv1));
        assertEquals(View.INVISIBLE, privacy.findViewById(R.id.buttonsubcancel).getVisibility());
        privacy.findViewById(R.id.buttonsubok).performClick();
        assertTrue(privacy.isFinishing());
        assertNull(TestSupport.next());

        // Without notopennextp, OK opens popup_example, and the cancel extra makes the cancel
        // button visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), popup_example_new.class)
            .putExtra("ok", true).putExtra("cancel", true).putExtra("title", "Offer").putExtra("context", "Half price");
        popup_example_new offer = Robolectric.buildActivity(popup_example_new.class, intent).setup().get();
        assertEquals(View.VISIBLE, offer.findViewById(R.id.buttonsubcancel).getVisibility());
        offer.findViewById(R.id.buttonsubok).performClick();
        assertEquals(popup_example.class.getName(), TestSupport.next().getComponent().getClassName());
    }
}
