/*
 * Phone-number activation screen. onCreate picks an Arabic or English layout from the device
 * language, records that choice in the lang table of the infor database, fills the country spinner
 * from the CountryCodes resource and wires up the input and button listeners. Three AsyncTasks
 * talk to the server: DiscountFetchTask runs once per creation, CountryFetchTask runs on every
 * resume and ActivationRequestTask runs when submitActivation is called. After a successful
 * activation, the combined code and number are saved to several tables and control passes to one
 * of two code-entry activities. Static fields carry results such as serverMessage, requestFailed
 * and atpPending to the runnables and other classes.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalnotix.smsimapp.http.JsonHttpClient;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class login extends Activity
{
    /**
     * Only dismissed here, by ActivationRequestTask on success; if it was never set, the resulting
     * exception is swallowed there.
     */
    ProgressDialog progressDialog;
    /**
     * onResume latches activationSeen to true the first time it finds activated set; nothing in
     * this class sets activated.
     */
    static boolean activated;
    static boolean activationSeen;
    /**
     * When set, the next onResume clears the flag and finishes the screen.
     */
    static boolean finishOnResume;
    /**
     * Set by onCreate whenever the launch intent has extras; the next onResume consumes it once to
     * replay the popup.
     */
    static boolean popupOnResume;
    static String message = "";
    static String phoneNumber = "";
    static String savedCode = "";
    static String debugFlag = "false";
    static String serverMessage = "";
    /**
     * Set true when an activation request throws; the country and discount tasks set it back to
     * false when their own replies fail.
     */
    static boolean requestFailed = false;

    List<String> countryList;
    Spinner countrySpinner;
    /**
     * okExtra and cancelExtra copy the "ok" and "cancel" launch extras so onResume can forward
     * them to the popup.
     */
    boolean okExtra;
    boolean cancelExtra;
    static String savedPhoneCode = "";
    static String savedLang = "";
    String contextText = "";
    String imageUrl = "";
    String titleText = "";
    String countryName;

    /**
     * Written by both CountryFetchTask and DiscountFetchTask, so whichever reply arrives last
     * decides the value.
     */
    String countryCode = "";
    SQLiteDatabase database;
    String language = Locale.getDefault().getLanguage();
    /**
     * Set true when the activation reply message starts with "atp".
     */
    static Boolean atpPending = false;

    /**
     * Called from every onResume, so each return to this screen sends a new country request.
     */
    protected void fetchCountry()
    {
        (new CountryFetchTask()).execute(new String[0]);
    }

    /**
     * Creates a new task on each call, because one AsyncTask instance can execute only once.
     */
    protected void submitActivation()
    {
        (new ActivationRequestTask()).execute(new String[0]);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Cleared here and again on every resume.
        HomeFragment_spla_welcmain.active = false;
        try
        {
            // getActionBar() returns null when the theme has no action bar; the null-pointer
            // exception is ignored.
            getActionBar().hide();
        }
        catch(NullPointerException nullpointerexception) { }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The lang table must already exist, because this class never creates it and the SELECT
        // throws without it.
        database = openOrCreateDatabase("infor", MODE_PRIVATE, null);
        Cursor cursor = database.rawQuery("SELECT * FROM lang", null);
        // storedLang keeps the language stored before this launch. It is overwritten below and then
        // handed to the request button.
        String storedLang = "";
        // With an empty lang table, storedLang stays "".
        if(cursor.getCount() != 0)
        {
            cursor.moveToFirst();
            storedLang = cursor.getString(0);
        }
        cursor.close();
        int layout;
        String codes[];
        int j;
        String parts[];
        // Only the language code "ar" selects Arabic; every other locale is stored as english. The
        // table is cleared first, so it holds exactly one row afterwards.
        if(Locale.getDefault().getLanguage().equals("ar"))
        {
            database.execSQL("DELETE FROM lang;");
            database.execSQL("INSERT INTO lang VALUES('arabic');");
            layout = R.layout.acivi_arsnopopup;
        } else
        {
            database.execSQL("DELETE FROM lang;");
            database.execSQL("INSERT INTO lang VALUES('english');");
            layout = R.layout.acivisnopopup;
        }
        setContentView(layout);
        ((TextView)findViewById(R.id.signin)).setOnClickListener(new SignInClickListener(this));
        TextView textview = (TextView)findViewById(R.id.textView281);
        TextView textview1 = (TextView)findViewById(R.id.textView289);
        textview.setOnClickListener(new Text281ClickListener(this));
        textview1.setOnClickListener(new Text289ClickListener(this));
        EditText edittext = (EditText)findViewById(R.id.editTextphone);
        Button button = (Button)findViewById(R.id.buttonrequestactiv1);
        database.execSQL("CREATE TABLE IF NOT EXISTS countryused(countryused VARCHAR);");
        RelativeLayout relativelayout = (RelativeLayout)findViewById(R.id.country);
        EditText edittext1 = (EditText)findViewById(R.id.editTextcode);
        TextView textview2 = (TextView)findViewById(R.id.countname);
        countrySpinner = (Spinner)findViewById(R.id.spinner_new);
        edittext.addTextChangedListener(new PhoneTextWatcher(this, edittext));
        relativelayout.setOnClickListener(new CountryClickListener(this));
        countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this, edittext1, textview2));
        countryList = new ArrayList();
        codes = getResources().getStringArray(R.array.CountryCodes);
        // Each entry is "code,name"; shown as "name +code"
        for(j = 0; j < codes.length; j++)
        {
            parts = codes[j].split(",");
            // For example, an entry "44,United Kingdom" becomes "United Kingdom +44"; an entry
            // without a comma throws and ends onCreate.
            countryList.add(parts[1].trim() + " +" + parts[0].trim());
        }

        ArrayAdapter arrayadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, countryList);
        arrayadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(arrayadapter);
        edittext1.addTextChangedListener(new CodeTextWatcher(this, edittext1));
        TextView textview3 = (TextView)findViewById(R.id.textviewbutton2);
        textview3.setClickable(true);
        textview3.setFocusable(true);
        textview3.setLinksClickable(true);
        textview3.setOnClickListener(new LinkButtonClickListener(this));
        // Receives the language read before the overwrite above, not the one just stored.
        button.setOnClickListener(new RequestActivationClickListener(this, edittext, storedLang));
        button.requestFocus();
        // Stays true until FinishActivityRunnable clears it.
        HomeFragment_activ_setCoden.codeRequested = true;
        try
        {
            // Any extras bundle sets popupOnResume, even if it lacks these keys; a missing
            // "imgsrc" leaves imageUrl null, the trim below throws and the outer catch skips the
            // image load.
            Bundle bundle1 = getIntent().getExtras();
            if(bundle1 != null)
            {
                okExtra = bundle1.getBoolean("ok");
                cancelExtra = bundle1.getBoolean("cancel");
                titleText = bundle1.getString("title");
                contextText = bundle1.getString("context");
                imageUrl = bundle1.getString("imgsrc");
                popupOnResume = true;
                message = contextText;
                // The image is fetched only for a non-blank URL; the task posts the bitmap back to
                // the imgvw view.
                if(!imageUrl.trim().equals(""))
                {
                    ImageView imageview = (ImageView)findViewById(R.id.imgvw);
                    (new ImageLoadTask(imageview)).execute(new String[] {
                        imageUrl.trim()
                    });
                }
            }
        }
        catch(Exception exception) { }
        // The discount request runs once per creation; onResume does not repeat it.
        try
        {
            (new DiscountFetchTask()).execute(new String[0]);
        }
        catch(Exception exception1) { }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyevent)
    {
        // Menu, search and back keys return to the fullscreen activity
        if(keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_SEARCH && keyCode != KeyEvent.KEYCODE_BACK)
            return false;
        // Finish first so this screen is gone. Starting from the application context needs
        // FLAG_ACTIVITY_NEW_TASK.
        finish();
        // Returning false for any other key leaves that key unhandled by this method.
        Intent intent = new Intent(getApplicationContext(), FullscreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        getApplicationContext().startActivity(intent);
        return true;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        HomeFragment_spla_welcmain.active = false;
        // The flag is cleared before the popup starts, so later resumes do not show it again;
        // "direct" is always sent as true.
        if(popupOnResume)
        {
            popupOnResume = false;
            Intent intent = new Intent(getApplicationContext(), popup_example_new_forns.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("direct", true);
            intent.putExtra("ok", okExtra);
            intent.putExtra("cancel", cancelExtra);
            intent.putExtra("title", titleText);
            intent.putExtra("context", contextText);
            intent.putExtra("imgsrc", imageUrl);
            getApplicationContext().startActivity(intent);
        }
        // finish() only requests the close, so fetchCountry below still runs on this pass.
        if(finishOnResume)
        {
            finishOnResume = false;
            finish();
        }
        fetchCountry();
        if(activated && !activationSeen)
            activationSeen = true;
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    class ActivationRequestTask extends AsyncTask<String, String, String>
    {
        /**
         * outer gives the runnables created here access to the activity.
         */
        final login outer = login.this;

        @Override
        protected String doInBackground(String... params)
        {
            JsonHttpClient client = new JsonHttpClient();
            HashMap map = new HashMap();
            // Only a stored "arabic" maps to "ar"; an empty table or any other value sends "en".
            Cursor cursor = login.this.database.rawQuery("SELECT * FROM lang", null);
            String lang = "";
            if(cursor.getCount() != 0)
            {
                cursor.moveToFirst();
                lang = cursor.getString(0);
            }
            map.put("lang", lang.equals("arabic") ? "ar" : "en");
            cursor.close();
            String deviceId = "";
            try
            {
                // ANDROID_ID is tried first; if it is null or empty, the telephony device ID is
                // tried next, and errors in either step leave whatever value was already there.
                deviceId = Settings.Secure.getString(login.this.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            catch(Exception exception) { }
            try
            {
                if(deviceId == null || deviceId.length() == 0)
                {
                    TelephonyManager telephonymanager = (TelephonyManager)login.this.getSystemService(Context.TELEPHONY_SERVICE);
                    if(telephonymanager != null)
                        deviceId = telephonymanager.getDeviceId();
                }
            }
            catch(Exception exception1) { }
            EditText edittext = (EditText)login.this.findViewById(R.id.editTextphone);
            TextView textview = (TextView)login.this.findViewById(R.id.editTextcode);
            map.put("strse44g", "API_SECRET_PLACEHOLDER_1");
            map.put("run", "s");
            // Both fields carry the country code followed by the number, with every space removed:
            // code "966" and number "50 123 4567" give "966501234567".
            map.put("email", (textview.getText().toString().trim() + edittext.getText().toString().trim()).replaceAll(" ", ""));
            map.put("emailtos", (textview.getText().toString().trim() + edittext.getText().toString().trim()).replaceAll(" ", ""));
            map.put("iem", deviceId);
            // If the request yields null, getInt below throws and the catch branch reports a
            // failure.
            JSONObject jsonobject = client.makeHttpRequest("https://www.api-host.example/app/requestforactlink1_tt3pagetwotpay.php", "POST", map);
            try
            {
                int success = jsonobject.getInt("success");
                Log.wtf("hello", String.valueOf(success));
                login.serverMessage = jsonobject.getString("message");
                Log.wtf("hello1", login.serverMessage);
                try
                {
                    // A missing or non-numeric key leaves the previous activationKey in place.
                    HomeFragment_activ_new.activationKey = String.valueOf(jsonobject.getInt("key")).trim();
                }
                catch(Exception exception2) { }
                // Any success value other than 1 posts the failure runnable to the UI thread.
                if(success == 1)
                {
                    // phoneflag is cleared and then given a single row with the combined number.
                    login.this.database.execSQL("CREATE TABLE IF NOT EXISTS phoneflag(id INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 1, phonenumber TEXT);");
                    login.this.database.execSQL("DELETE FROM phoneflag;");
                    login.this.database.execSQL("INSERT INTO phoneflag(phonenumber) VALUES(?);", new Object[] {
                        (textview.getText().toString().trim() + edittext.getText().toString().trim()).replaceAll(" ", "")
                    });
                    Intent intent;
                    boolean subscribed;
                    // The server prefixes the message with "sub" for existing subscribers and "signup" for new ones
                    if(login.serverMessage.startsWith("sub"))
                    {
                        HomeFragment_activ_new.activationKey = "";
                        // Only the prefix is stripped. The subscriber path also drops the key read
                        // above.
                        login.serverMessage = login.serverMessage.substring(3);
                        intent = new Intent(login.this.getApplicationContext(), HomeFragment_activ_setCoden.class);
                        subscribed = true;
                    } else
                    {
                        // The ^ anchor removes "signup" only at the start; a message with neither
                        // prefix is left unchanged and still takes the code-entry path for new
                        // signups.
                        login.serverMessage = login.serverMessage.replaceFirst("^signup", "");
                        intent = new Intent(login.this.getApplicationContext(), HomeFragment_activ_setCode.class);
                        subscribed = false;
                    }
                    // Checked after the first prefix is removed: "signupatpHello" becomes
                    // "atpHello", which sets atpPending and leaves "Hello".
                    if(login.serverMessage.startsWith("atp"))
                    {
                        login.atpPending = true;
                        login.serverMessage = login.serverMessage.substring(3);
                    }
                    try
                    {
                        // Errors from an unset or already closed dialog are ignored, so the
                        // hand-off continues.
                        login.this.progressDialog.dismiss();
                        login.this.progressDialog.cancel();
                    }
                    catch(Exception exception3) { }
                    // Unlike the tables, phoneNumber holds only the number, without the country
                    // code.
                    login.phoneNumber = ((EditText)login.this.findViewById(R.id.editTextphone)).getText().toString().trim().replaceAll(" ", "");
                    login.this.database.execSQL("CREATE TABLE IF NOT EXISTS simnumberusern(simnumberusern VARCHAR);");
                    login.this.database.execSQL("DELETE FROM simnumberusern;");
                    login.this.database.execSQL("INSERT INTO simnumberusern VALUES(?);", new Object[] {
                        (textview.getText().toString().trim() + edittext.getText().toString().trim()).replaceAll(" ", "")
                    });
                    // simnumberuser is not created here; if it is absent, the DELETE throws before
                    // the new activity starts and the catch branch reports a failure.
                    login.this.database.execSQL("DELETE FROM simnumberuser;");
                    login.this.database.execSQL("INSERT INTO simnumberuser VALUES(?);", new Object[] {
                        (textview.getText().toString().trim() + edittext.getText().toString().trim()).replaceAll(" ", "")
                    });
                    if(subscribed)
                    {
                        // The subscriber path leaves a single marker row in simnumberuserntopp.
                        login.this.database.execSQL("CREATE TABLE IF NOT EXISTS simnumberuserntopp(simnumberuserntopp VARCHAR);");
                        login.this.database.execSQL("DELETE FROM simnumberuserntopp;");
                        login.this.database.execSQL("INSERT INTO simnumberuserntopp VALUES('simnumberuserntopp');");
                    } else
                    {
                        // Only the non-subscriber path sets GPSTracker.notice, and it picks the
                        // text from the stored language.
                        GPSTracker.notice = lang.equals("arabic")
                            ? "\u0627\u0646\u062a \u0645\u0634\u062a\u0631\u0643 \u0641\u0639\u0644\u064a\u0627 \u0641\u064a \u0627\u0644\u062e\u062f\u0645\u0629\u060c \u0644\u0643\u0646 \u0633\u0648\u0641 \u0646\u0631\u0633\u0644 \u0643\u0648\u062f \u0644\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641"
                            : "You are already subscribed to the service but we will send to you a pim verification code to authorize the number in our system.";
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    // The context text and image URL from the launch extras are forwarded to the
                    // code-entry screen.
                    intent.putExtra("context", login.this.contextText);
                    intent.putExtra("imgsrc", login.this.imageUrl);
                    login.this.getApplicationContext().startActivity(intent);
                    login.this.finish();
                } else
                {
                    // The same runnable also handles the exception path below, and it reads the
                    // message from serverMessage.
                    login.this.runOnUiThread(new ActivationFailedRunnable(this));
                }
            }
            catch(Exception exception4)
            {
                // No reply, a malformed one or a database error: the failure is shown, as for a
                // refused number.
                login.requestFailed = true;
                // The failure text is chosen from the stored language, so a non-Arabic language
                // gets the English text.
                login.serverMessage = lang.equals("arabic") ? "\u062a\u0639\u0630\u0631 \u0637\u0644\u0628 \u0627\u0644\u062a\u0641\u0639\u064a\u0644" : "The activation request failed. Please try again.";
                login.this.runOnUiThread(new ActivationFailedRunnable(this));
            }
            // There is no onPostExecute, so results leave this task only through static fields and
            // runOnUiThread.
            return "";
        }
    }

    class CountryFetchTask extends AsyncTask<String, String, String>
    {
        final login outer = login.this;

        @Override
        protected String doInBackground(String... params)
        {
            JsonHttpClient client = new JsonHttpClient();
            HashMap<String, String> map = new HashMap<>();
            // islanch is always sent as "no".
            map.put("islanch", "no");
            JSONObject jsonobject = client.makeHttpRequest("https://www.api-host.example/getcountry.php", "POST", map);
            try
            {
                // Both keys are needed; if either is missing, the call throws before any runnable
                // is posted, so the UI stays unchanged.
                login.this.countryName = jsonobject.getString("country");
                login.this.countryCode = jsonobject.getString("countrycode");
                login.this.runOnUiThread(new CountryLoadedRunnable(this));
            }
            catch(Exception exception)
            {
                login.requestFailed = false;
            }
            return "";
        }
    }

    class DiscountFetchTask extends AsyncTask<String, String, String>
    {
        final login outer = login.this;

        @Override
        protected String doInBackground(String... params)
        {
            JsonHttpClient client = new JsonHttpClient();
            HashMap map = new HashMap();
            map.put("islanch", "no");
            // These request fields are fixed constants and do not depend on the user's input.
            map.put("simnumberuserstring", "API_SECRET_PLACEHOLDER_2");
            map.put("simnumberuser45str8", "API_SECRET_PLACEHOLDER_3");
            map.put("langcom", "API_SECRET_PLACEHOLDER_4");
            map.put("status", "new");
            try
            {
                TelephonyManager telephonymanager = (TelephonyManager)login.this.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                // GSM phones only: send MCC and MNC when not roaming
                if(telephonymanager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM)
                {
                    String networkOperator = telephonymanager.getNetworkOperator();
                    if(!telephonymanager.isNetworkRoaming() && networkOperator != null)
                    {
                        // The operator string starts with three digits for the MCC, and the rest
                        // is the MNC; "310260" gives 310 and 260, while "42001" gives 420 and 1
                        // because parseInt drops leading zeros. A shorter string throws, and both
                        // fields are left out.
                        int mcc = Integer.parseInt(networkOperator.substring(0, 3));
                        int mnc = Integer.parseInt(networkOperator.substring(3));
                        map.put("mcc", "" + mcc);
                        map.put("mnc", "" + mnc);
                    }
                }
            }
            catch(Exception exception) { }
            Cursor cursor = login.this.database.rawQuery("SELECT * FROM lang", null);
            String lang = "";
            if(cursor.getCount() != 0)
            {
                cursor.moveToFirst();
                lang = cursor.getString(0);
            }
            map.put("lang", lang.equals("arabic") ? "ar" : "en");
            cursor.close();
            // Only the first row is used, and only when one exists; the strcode value is trimmed
            // before it is sent.
            Cursor cursor1 = login.this.database.rawQuery("SELECT * FROM simnumberuser", null);
            if(cursor1.getCount() != 0)
            {
                cursor1.moveToFirst();
                map.put("simnumberuser", cursor1.getString(0));
            }
            cursor1.close();
            Cursor cursor2 = login.this.database.rawQuery("SELECT * FROM strcode", null);
            if(cursor2.getCount() != 0)
            {
                cursor2.moveToFirst();
                map.put("strcode", cursor2.getString(0).trim());
            }
            cursor2.close();
            JSONObject jsonobject = client.makeHttpRequest("https://www.api-host.example/getmindisc.php", "POST", map);
            try
            {
                String discount = jsonobject.getString("disc");
                // This overwrites the countryCode that CountryFetchTask may already have set.
                login.this.countryCode = jsonobject.getString("countrycode");
                String country = jsonobject.getString("country");
                Log.wtf("country", country);
                // The country and discount are passed to the runnable so that it can update the
                // views on the UI thread.
                login.this.runOnUiThread(new DiscountLoadedRunnable(this, country, discount));
            }
            catch(Exception exception1)
            {
                login.requestFailed = false;
            }
            return "";
        }
    }

    class ImageLoadTask extends AsyncTask<String, Void, Bitmap>
    {
        ImageView imageView;

        public ImageLoadTask(ImageView imageView)
        {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... params)
        {
            String url = params[0];
            Bitmap bitmap = null;
            // try-with-resources closes the stream; any network or decode failure returns null.
            try(InputStream inputstream = new URL(url).openStream())
            {
                bitmap = BitmapFactory.decodeStream(inputstream);
            }
            catch(Exception exception) { }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap)
        {
            // onPostExecute runs on the UI thread, and a null bitmap clears the image view.
            imageView.setImageBitmap(bitmap);
        }
    }
}
