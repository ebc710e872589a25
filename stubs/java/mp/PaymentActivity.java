package mp;

import android.app.Activity;

/**
 * Stand-in for the SMS-payment SDK's base screen, which cannot be had here: a plain Activity that
 * takes no payment.
 */
public class PaymentActivity extends Activity
{
}
