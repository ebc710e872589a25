/*
 * Builds the same kind of popup as popup_example_new and reuses its layout, but makes the window
 * 95% of the display in both width and height. Title, body, optional image and button visibility
 * come from the same intent extras, and the language lookup only changes the button labels for
 * "arabic". OK is wired to a FornsOkClickListener that gets only this activity, so "notopennextp"
 * is never read, and cancel goes to a FornsCancelClickListener. Its isActive and imageUrl are
 * statics of this class, separate from those of popup_example_new.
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

import mp.PaymentActivity;

public class popup_example_new_forns extends PaymentActivity
{
  SQLiteDatabase database;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The handle opened here is closed in onDestroy.
    database = this.openOrCreateDatabase("infor", MODE_PRIVATE, null);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);isActive=true;
    setContentView(R.layout.popup_example_new);
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    int width = dm.widthPixels;
    int height = dm.heightPixels;
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // For example, a 1080 by 1920 display gives a 1026 by 1824 window.
    getWindow().setLayout((int)(width*.95), (int)(height*.95));
    getWindow().setGravity(Gravity.CENTER);
    TextView title=(TextView)findViewById(R.id.buttonrequestactiv1);
    TextView context=(TextView)findViewById(R.id.buttonrequestactiv2);
    Button ok=(Button)findViewById(R.id.buttonsubok);
    Button cancel=(Button)findViewById(R.id.buttonsubcancel);
    String language="";
    // An empty lang table leaves language "", so the buttons keep the labels from the layout.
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
    }c.close();ok.setVisibility(View.INVISIBLE);cancel.setVisibility(View.INVISIBLE);try{Bundle b=getIntent().getExtras();if (b!=null){Boolean okd=b.getBoolean("ok");Boolean cancd=b.getBoolean("cancel");String titled=b.getString("title");String contextd=b.getString("context");imageUrl=b.getString("imgsrc", "");title.setText(titled);context.setText(contextd);title.refreshDrawableState();if(!imageUrl.trim().equals("")){    
        ImageView image=(ImageView)findViewById(R.id.imgvw);    
        try{    
          // The trimmed URL is passed in, and an exception while starting the task only means no
          // image is shown.
          new BitmapLoadTask(image).execute(imageUrl.trim());    
        }catch(Exception e){}    
      }if(okd){ok.setVisibility(View.VISIBLE);
        ok.setOnClickListener(new FornsOkClickListener(popup_example_new_forns.this));}if(cancd){
        cancel.setVisibility(View.VISIBLE);cancel.refreshDrawableState();
        cancel.setOnClickListener(new FornsCancelClickListener(popup_example_new_forns.this));}
      else{cancel.setWidth(0);cancel.refreshDrawableState();}}
    }catch(Exception st){}
    
  }class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>{    
    ImageView imgView;    
    public BitmapLoadTask(ImageView imgView) {    
      this.imgView = imgView;    
    }
    
    @Override    
    protected Bitmap doInBackground(String... params) {    
      String url = params[0];    
      Bitmap bitmap = null;    
      try {    
        // A failed fetch or decode leaves bitmap null, and the stream is closed either way.
        try (InputStream in = new URL(url).openStream()) { bitmap = BitmapFactory.decodeStream(in); }    
      } catch (Exception e) {    
      }    
      return bitmap;    
    }
    
    @Override    
    protected void onPostExecute(Bitmap result) {    
      // A null bitmap clears the image view.
      imgView.setImageBitmap(result);    
    }    
  }    
  @Override
  public void onDestroy(){
    super.onDestroy();
    // Runs after the superclass teardown.
    database.close();
  }
  @Override
  public void onPause(){
    super.onPause();
  }
  /**
   * Set to true in onCreate; because it is static, it can be read without holding this activity.
   */
  public static boolean isActive = false;
  public static String imageUrl="";
}
