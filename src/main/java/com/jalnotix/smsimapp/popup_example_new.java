/*
 * Shows a dimmed, centered popup window, 95% of the display's width and 80% of its height, whose
 * title, body text, optional image and OK/cancel buttons all come from intent extras. The only
 * thing read from the lang table of the "infor" database is whether the language is "arabic",
 * which changes the two button labels. Both buttons start invisible: extra "ok" shows OK with a
 * PopupOkClickListener that gets the button and the "notopennextp" string, and extra "cancel"
 * shows cancel, or else shrinks it to zero width. A non-blank "imgsrc" is kept in the static
 * imageUrl and fetched by BitmapLoadTask on a background thread. onCreate sets the static isActive
 * to true.
 */
package com.jalnotix.smsimapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import mp.PaymentActivity;

public class popup_example_new extends PaymentActivity
{
  SQLiteDatabase database;
  /**
   * Uses the day-month-year format with a 24-hour clock and no leading zeros on day or month.
   */
  final String currentTimestamp(){SimpleDateFormat sdf = new SimpleDateFormat("d-M-yyyy HH:mm:ss");return sdf.format(new Date());}
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to PaymentActivity, with no filtering by request code.
    super.onActivityResult(requestCode, resultCode, data);
  }
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The handle opened here is closed in onDestroy.
    database = this.openOrCreateDatabase("infor", MODE_PRIVATE, null);
    // A static flag, so it can be checked without a reference to this activity.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);isActive=true;
    setContentView(R.layout.popup_example_new);
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    int width = dm.widthPixels;
    int height = dm.heightPixels;
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getWindow().setLayout((int)(width*.95), (int)(height*.8));
    getWindow().setGravity(Gravity.CENTER);
    TextView title=(TextView)findViewById(R.id.buttonrequestactiv1);
    TextView context=(TextView)findViewById(R.id.buttonrequestactiv2);
    Button ok=(Button)findViewById(R.id.buttonsubok);
    Button cancel=(Button)findViewById(R.id.buttonsubcancel);
    String language="";
    // Only column 0 of the first row is read; an empty table leaves language "", so the buttons
    // keep their layout text.
    Cursor c=database.rawQuery("SELECT * FROM lang",null);
    if (c.getCount()!=0){
      c.moveToFirst();
      language=c.getString(0);
    }
    if(language.equals("arabic")){
      ok.setText("موافق");
      cancel.setText("إغلاق");
      cancel.refreshDrawableState();
      ok.refreshDrawableState();
    }c.close();ok.setVisibility(View.INVISIBLE);cancel.setVisibility(View.INVISIBLE);try{Bundle b=getIntent().getExtras();if (b!=null){Boolean okd=b.getBoolean("ok");Boolean cancd=b.getBoolean("cancel");String titled=b.getString("title");String contextd=b.getString("context");imageUrl=b.getString("imgsrc", "");String notopnxtpay=b.getString("notopennextp");title.setText(titled);context.setText(contextd);title.refreshDrawableState();if(!imageUrl.trim().equals("")){    
          ImageView image=(ImageView)findViewById(R.id.imgvw);    
          try{    
            // The trimmed URL is passed in; any exception raised while starting the task is
            // ignored and the popup shows no image.
            new BitmapLoadTask(image).execute(imageUrl.trim());    
          }catch(Exception e){}    
        }if(okd){ok.setVisibility(View.VISIBLE);
          ok.setOnClickListener(new PopupOkClickListener(popup_example_new.this,ok,notopnxtpay));}if(cancd){
          cancel.setVisibility(View.VISIBLE);cancel.refreshDrawableState();
          cancel.setOnClickListener(new PopupCancelClickListener(popup_example_new.this));}
        else{cancel.setWidth(0);cancel.refreshDrawableState();}}
    }catch(Exception st){}
  
  }class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>{    
    ImageView imgView;    
      public BitmapLoadTask(ImageView imgView) {    
        this.imgView = imgView;    
      }

    @Override    
    protected Bitmap doInBackground(String... params) {    
      // Only the first parameter is used.
      String url = params[0];    
      Bitmap bitmap = null;    
      try {    
        // Any failure here, such as a bad URL, a network error or data that cannot be decoded,
        // leaves bitmap null, and try-with-resources closes the stream either way.
        try (InputStream in = new URL(url).openStream()) { bitmap = BitmapFactory.decodeStream(in); }    
      } catch (Exception e) {    
      }    
      return bitmap;    
    }

    @Override    
    protected void onPostExecute(Bitmap result) {    
      // Runs on the UI thread; a null result clears the ImageView.
      imgView.setImageBitmap(result);    
    }    
  }    
  @Override
  public void onDestroy(){
    super.onDestroy();
    // Closes the handle opened in onCreate, after the superclass teardown has run.
    database.close();
  }
  @Override
  public void onPause(){
    super.onPause();
  }
  public static boolean isActive = false;
  /**
   * Static, so it holds the last "imgsrc" value from any instance of this class.
   */
  public static String imageUrl="";
}
