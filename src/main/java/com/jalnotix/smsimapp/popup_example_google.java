/*
 * Shows a dimmed popup window, 95% of the display's width and 80% of its height, where the user
 * picks a one-month or one-year subscription and pays through a PaymentHelper. onCreate reads a
 * language code from the table lang in the private database "infor" and uses it to choose the
 * title text and the two spinner labels. It then starts billing setup, removes all eight store
 * rows from the main layout, and puts back only the Google row, at the top, when the table
 * forticom2 holds a non-blank value. When the intent extra "toac" equals "toac", the spinner is
 * preset from "sselection", a cancelable progress dialog appears, and a DelayedLaunchTask built
 * with the Google row runs 2 seconds later. startSubscription turns subscriptionPeriod into a
 * product id and request code, and onActivityResult offers every result to billingHelper first.
 */
package com.jalnotix.smsimapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.jalnotix.smsimapp.billing.util.PaymentHelper;
import com.jalnotix.smsimapp.billing.util.PaymentHelper.PurchaseListener;

public class popup_example_google extends Activity {
  /**
   * Created in onCreate, then disposed and set to null in onDestroy; startSubscription and
   * onActivityResult call it without a null check, so they rely on onCreate having reached its
   * creation.
   */
  PaymentHelper billingHelper;
  /**
   * Set only on the "toac" launch path; onPause dismisses it and sets it back to null, so a later
   * pause does nothing to it.
   */
  ProgressDialog progressDialog;
  private boolean initialized=false;
  private String selectedLanguage="";
  SQLiteDatabase database;
  /**
   * Day and month have no leading zeros and the hour is on the 24-hour clock; a new
   * SimpleDateFormat is built on each call.
   */
  final String currentTimestamp(){SimpleDateFormat sdf = new SimpleDateFormat("d-M-yyyy HH:mm:ss");return sdf.format(new Date());}
  /**
   * Only "1month" and "1year" match in startSubscription; any other value makes that method launch
   * nothing.
   */
  String subscriptionPeriod="1month";
  PurchaseListener purchaseListener;
  /**
   * The two ifs are independent, so at most one matches; for example "1year" launches product
   * "1yearsubtest" with request code 1002, and the distinct codes 1001 and 1002 let the helper
   * tell the two flows apart when the result comes back.
   */
  final void startSubscription(){
    if(subscriptionPeriod.equals("1month"))billingHelper.launchPurchaseFlow(this, "1monthsubtest",1001,purchaseListener);
    if(subscriptionPeriod.equals("1year"))billingHelper.launchPurchaseFlow(this, "1yearsubtest",1002,purchaseListener);
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The default Activity handling runs only when the helper returns false for this request and
    // result.
    if (!billingHelper.handleActivityResult(requestCode,resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
  }
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      try{
        // The same database name is opened by the other popup activities, and the lang table it
        // holds is what drives the localisation below.
        database = this.openOrCreateDatabase("infor", MODE_PRIVATE, null);
        
        setContentView(R.layout.popup_example_google);
        
        billingHelper = new PaymentHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        // Setup is started before purchaseListener is assigned; both listeners are handed this
        // activity.
        billingHelper.startSetup(new BillingSetupListener(popup_example_google.this));
        purchaseListener = new SubscriptionPurchaseListener(popup_example_google.this);
        
        TextView tv=(TextView)findViewById(R.id.buttonrequestactiv1);
        String language="";
        // Only column 0 of the first row is read; if the table is empty, language stays "", which
        // gives an empty title and the English spinner labels.
        Cursor c = database.rawQuery("SELECT * FROM lang",null);
        if (c.getCount()!=0){
          c.moveToFirst();
          language=c.getString(0);
        }
        // The title is cleared first, so "arabic" and any code not in the chain below end up with
        // empty text; a listed code replaces it with its localized prompt.
        tv.setText("");if(language.equals("arabic")){tv.setText("");}  else{String texttoset;
        {if(language.equals("french")){texttoset="Choisissez votre préférable méthode de paiement";}
        else
        if(language.equals("spanish")){texttoset="Elija su tienda preferida";}
        else
        if(language.equals("rus")){texttoset="Выберите предпочитаемый магазин";}
        else
        if(language.equals("phil")){texttoset="Piliin ang iyong gustong tindahan";}
        else
        if(language.equals("cro")){texttoset="Odaberite željenu prodavaonicu:";}
        else
        if(language.equals("it")){texttoset="Scegli il tuo negozio preferito:";}
        else
        if(language.equals("malay")){texttoset="Pilih Stor Pilihan Anda ";}
        else
        if(language.equals("japan")){texttoset="お好みの店を選択して下さい";}
        else
        if(language.equals("chin")){texttoset="选择您喜欢的商店：";}
        else
        if(language.equals("turk")){texttoset="Senin tercihli Mağaza Seçin:";}
        else
        if(language.equals("port")){texttoset="Escolha sua loja(armazenamento preferida";}
        else
        texttoset=null;
        // Unknown languages keep the empty title
        if(texttoset!=null)tv.setText(texttoset);}
        }
        c.close();
        tv.refreshDrawableState();
        // Index 0 always holds the one-month label and index 1 the one-year label, whatever the
        // language, so the spinner position alone tells the period.
        String[] array_spinnerr = new String[2];
        
        Spinner s = (Spinner) findViewById(R.id.spinnerpopupex);
        
        {if(language.equals("french")){  
        array_spinnerr[0]="un mois";
        array_spinnerr[1]="un an";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("la méthode de l'abonnement:"+'\n'+"mensuel / annuel");}
        else
        if(language.equals("spanish")){  
        array_spinnerr[0]="un mes";
        array_spinnerr[1]="un año";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("método de suscripción:"+'\n'+"mensual / anual");}
        else
        if(language.equals("arabic")){  
        array_spinnerr[0]="شهر واحد";
        array_spinnerr[1]="سنة واحدة";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("مدة الاشتراك"+'\n'+"شهري / سنوي");}
        else
        if(language.equals("it")){  
        array_spinnerr[0]="un mes";
        array_spinnerr[1]="un año";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("método de suscripción:"+'\n'+"mensual / anual");}
        else
        if(language.equals("port")){  
        array_spinnerr[0]="un mes";
        array_spinnerr[1]="un año";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("método de suscripción:"+'\n'+"mensual / anual");}
        else
        if(language.equals("pak")){  
        array_spinnerr[0]="شهر واحد";
        array_spinnerr[1]="سنة واحدة";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("مدة الاشتراك"+'\n'+"شهري / سنوي");}
        else
        if(language.equals("ir")){  
        array_spinnerr[0]="شهر واحد";
        array_spinnerr[1]="سنة واحدة";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("مدة الاشتراك"+'\n'+"شهري / سنوي");}
        else
        {array_spinnerr[0]="one month";
        array_spinnerr[1]="one year";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, array_spinnerr);
        s.setAdapter(adapter);
        s.setPrompt("subscription method:"+'\n'+"monthly / yearly");}}
        s.refreshDrawableState();
        // Position 0 is the one-month entry; the "sselection" extra can override it further down.
        s.setSelection(0);
        s.setOnItemSelectedListener(new SubscriptionSelectListener(popup_example_google.this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
          // For example, a 1080 by 1920 display gives a window of 1026 by 1536 pixels, since the
          // int casts drop any fraction.
          DisplayMetrics dm = new DisplayMetrics();
          
          {
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setLayout((int)(width*.95), (int)(height*.8));
          }
        
        LinearLayout mainlayout=(LinearLayout)findViewById(R.id.mainlinear);
        LinearLayout fortumolayout=(LinearLayout)findViewById(R.id.fortumoLinear);
        LinearLayout yandexlayout=(LinearLayout)findViewById(R.id.yandexLinear);
        LinearLayout slidemelayout=(LinearLayout)findViewById(R.id.slideme);
        LinearLayout aptoidelayout=(LinearLayout)findViewById(R.id.aptoide);
        LinearLayout aplandlayout=(LinearLayout)findViewById(R.id.apland);
        LinearLayout amazonlayout=(LinearLayout)findViewById(R.id.amazon);
        LinearLayout paypallayout=(LinearLayout)findViewById(R.id.paypal);
        LinearLayout googlelayout=(LinearLayout)findViewById(R.id.google);
        // All eight store rows are detached, but the local references keep the views, which is
        // what allows the Google row to be added back later.
        mainlayout.removeView(fortumolayout);
        mainlayout.removeView(yandexlayout);
        mainlayout.removeView(slidemelayout);
        mainlayout.removeView(googlelayout);
        mainlayout.removeView(aptoidelayout);
        mainlayout.removeView(aplandlayout);
        mainlayout.removeView(amazonlayout);
        mainlayout.removeView(paypallayout);
        ImageView arrows=(ImageView)findViewById(R.id.arrows);
        // INVISIBLE hides the arrows but keeps their space in the layout.
        arrows.setVisibility(View.INVISIBLE);
        arrows.refreshDrawableState();
        
        // The Google Play option is shown again only when forticom2 holds a value
        {
          String forticom="";
          // As with lang, only column 0 of the first row counts; an empty table leaves forticom
          // "".
          Cursor cc=database.rawQuery("SELECT * FROM forticom2",null);
          if(cc.getCount()!=0){
            cc.moveToFirst();
            forticom=cc.getString(0);
          }
          // trim() makes a value of only spaces count as empty; index 0 puts the row first in
          // mainlayout.
          if (!forticom.trim().equals("")){mainlayout.addView(googlelayout,0);}
        }
        
        // The click listener is attached even when the row was not added back, in which case it
        // cannot be clicked.
        googlelayout.setOnClickListener(new GoogleButtonClickListener(popup_example_google.this));
        Bundle bnb=getIntent().getExtras();
        if (bnb!=null){
          String to=bnb.getString("toac");
          // getInt returns 0 when the key is missing, which selects the one-month entry.
          int selection=bnb.getInt("sselection");
          s.setSelection(selection);
          s.refreshDrawableState();
          if(to.trim().equals("toac"))
          {
            // An indeterminate dialog with an empty title and message; it can be cancelled with
            // back, and onPause also removes it.
            progressDialog=ProgressDialog.show(popup_example_google.this, "", "", true);
            progressDialog.setCancelable(true);
            Handler handler = new Handler();
            // The task runs on the main thread 2000 ms after this point and receives the Google
            // row view.
            handler.postDelayed(new DelayedLaunchTask(popup_example_google.this,googlelayout), 2000);
          }
        }
      }catch(Exception e){
        
      }
    }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // billingHelper is set to null even when it was already null; only a non-null helper is
    // disposed.
    if (billingHelper != null) billingHelper.dispose();   billingHelper = null;
  }
  @Override
  public void onPause(){
    super.onPause();
    try
    {
      // Both dismiss and cancel are called before the field is cleared; any exception they throw
      // is ignored so that onPause still completes.
      if (progressDialog != null) {
        progressDialog.dismiss();
        progressDialog.cancel();
        progressDialog = null;
      }
    }
    catch (Exception localException) {}
  }
}
