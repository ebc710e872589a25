package com.jalnotix.smsimapp.billing.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Talks to the app store's billing service. Setup binds that service; where no store is installed
 * nothing answers the bind and setup fails, and a purchase is then reported as not bought.
 */
public class PaymentHelper
{
    public interface SetupListener
    {
        void onSetupFinished(boolean success);
    }

    public interface PurchaseListener
    {
        void onPurchaseFinished(boolean bought, String sku);
    }

    static final String STORE = "com.android.vending";

    final Context context;
    final String publicKey;
    ServiceConnection connection;
    boolean setUp;
    int requestCode = -1;
    String sku;
    PurchaseListener purchaseListener;

    public PaymentHelper(Context ctx, String key)
    {
        context = ctx;
        publicKey = key;
    }

    public void startSetup(final SetupListener listener)
    {
        Intent intent = new Intent(STORE + ".billing.InAppBillingService.BIND").setPackage(STORE);
        // Only a store that resolves the intent can be bound; none means setup fails at once.
        if(context.getPackageManager().queryIntentServices(intent, 0).isEmpty())
        {
            listener.onSetupFinished(false);
            return;
        }
        connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service)
            {
                setUp = service != null;
                listener.onSetupFinished(setUp);
            }

            public void onServiceDisconnected(ComponentName name)
            {
                setUp = false;
            }
        };
        if(!context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
        {
            connection = null;
            listener.onSetupFinished(false);
        }
    }

    /**
     * Asks the store to sell sku; its answer comes back through handleActivityResult with this
     * request code.
     */
    public void launchPurchaseFlow(Activity activity, String item, int request, PurchaseListener listener)
    {
        if(!setUp)
        {
            listener.onPurchaseFinished(false, item);
            return;
        }
        requestCode = request;
        sku = item;
        purchaseListener = listener;
        activity.startActivityForResult(new Intent(STORE + ".billing.PURCHASE").setPackage(STORE).putExtra("sku", item), request);
    }

    /**
     * Answers only for the request code of the purchase under way, and reports it bought only when
     * the store's screen returned RESULT_OK with purchase data signed by the app's key.
     */
    public boolean handleActivityResult(int request, int resultCode, Intent data)
    {
        if(purchaseListener == null || request != requestCode)
            return false;
        PurchaseListener listener = purchaseListener;
        purchaseListener = null;
        requestCode = -1;
        listener.onPurchaseFinished(resultCode == Activity.RESULT_OK && data != null
            && verify(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE")), sku);
        return true;
    }

    boolean verify(String purchase, String signature)
    {
        try
        {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(key);
            check.update(purchase.getBytes("UTF-8"));
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        }
        catch(Exception exception)
        {
            return false;
        }
    }

    public void dispose()
    {
        if(connection != null)
            context.unbindService(connection);
        connection = null;
        setUp = false;
    }
}
