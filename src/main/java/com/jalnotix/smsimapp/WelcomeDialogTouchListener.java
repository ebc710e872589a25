/*
 * Touch listener that, on a finger press, shows a non-cancelable welcome alert over the
 * HomeFragment_activ_setCode activity, with texts chosen by the key given at construction. The key
 * is compared exactly with sixteen fixed codes, and any other value gets the English texts in the
 * final else. In every branch the positive button starts simchng_settings with the key plus a
 * newline in the configexport extra and then finishes the host, while the negative button's
 * listener does nothing. onTouch always returns false, so the view's own touch handling still
 * runs.
 */
package com.jalnotix.smsimapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

// Shows the localized welcome dialog for the selected language on touch
class WelcomeDialogTouchListener  implements View.OnTouchListener {

    /**
     * Used as the Context of every AlertDialog.Builder and Intent here, and as the activity that
     * startActivity and finish act on.
     */
    final HomeFragment_activ_setCode activity;
    /**
     * The key tested in onTouch and passed on in the configexport extra; it is final, so the value
     * the button listeners read is the one that was tested.
     */
    final String language;

    /**
     * Stores both references without checks; a null key only fails later, when the first press
     * reaches language.equals and throws NullPointerException.
     */
    WelcomeDialogTouchListener(HomeFragment_activ_setCode owner, String lang)
    {
        super();
        activity = owner;
        language = lang;
    }
    /**
     * Builds and shows the dialog once a touch, on its press; the moves and the release pass
     * through. Only the three texts differ per language; the buttons behave the same in all
     * branches.
     */
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // getAction is compared unmasked, so a second finger's ACTION_POINTER_DOWN never equals
        // ACTION_DOWN and does not open another dialog.
        if(motionevent.getAction() != MotionEvent.ACTION_DOWN)
            return false;
        // All three locals are assigned in every branch of the chain, including the final else,
        // and that is what lets Java accept their use after it.
        AlertDialog.Builder builder;
        // Listener for the negative button; each branch assigns a new one with an empty body.
        DialogInterface.OnClickListener onclicklistener;
        String negativeLabel;
        // equals is case-sensitive and the sixteen keys are distinct, so at most one branch
        // matches and the order of the tests does not change which texts are shown.
        if(language.equals("arabic"))
        {
            // With setCancelable(false), the back key and touches outside the dialog do not close
            // it; only one of the two buttons does.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("\u0645\u0631\u062D\u0628\u0627\u064B \u0628\u0643\u0645 \u0641\u064A SmSimApp !").setPositiveButton("\u062A\u063A\u064A\u064A\u0631 \u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062A\u0641.", new android.content.DialogInterface.OnClickListener() {

                // AlertDialog closes itself after a button callback, so this listener does not
                // dismiss it before leaving the screen.
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    // An empty Intent given a target by setClass is an explicit intent for
                    // simchng_settings in this app.
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    // The extra is the key plus a newline. For example, arabic (6 letters) becomes
                    // 7 characters, so the reader of this extra has to allow for the trailing
                    // newline.
                    // The extra name configexport links this screen to simchng_settings; renaming
                    // it on only one side drops the language.
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    // finish removes the host from the back stack, so pressing back in
                    // simchng_settings does not return to this welcome screen.
                    activity.finish();
                }
            }).setCancelable(false);
            // Pressing the negative button still closes the dialog through AlertDialog's own
            // handling; this body adds nothing.
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "\u0644\u0627 \u0634\u0643\u0631\u0627\u064B";
        } else
        if(language.equals("french"))
        {
            // Matches only the exact key french; values such as French or fr fall through to the
            // English default.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Bienvenue \340 SmSimApp !").setPositiveButton("changer num\351ro de t\351l\351phone", new android.content.DialogInterface.OnClickListener() {

                // i is DialogInterface.BUTTON_POSITIVE, -1, here; it is not checked because the
                // listener is attached to the positive button only.
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    // The anonymous class reads language through the enclosing listener instance
                    // at click time; because the field is final, it still holds the key tested
                    // above.
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            // The negative label for every branch goes into negativeLabel, which is why it is
            // declared before the chain.
            negativeLabel = "non merci";
        } else
        if(language.equals("japan"))
        {
            // Each setter returns the same Builder, so builder already carries the message, the
            // positive button and the cancel flag when the negative button is added after the
            // chain.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("SmSimApp\u3078\u3088\u3046\u3053\u305D\uFF01").setPositiveButton("\u96FB\u8A71\u756A\u53F7\u3092\u5909\u66F4", new android.content.DialogInterface.OnClickListener() {

                // Runs on the main thread when the button is pressed, after onTouch has already
                // returned false.
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    // If startActivity throws, for example ActivityNotFoundException when
                    // simchng_settings cannot be resolved, finish is not reached and the host
                    // stays open.
                    activity.finish();
                }
            }).setCancelable(false);
            // i would be DialogInterface.BUTTON_NEGATIVE, -2; the empty body ignores it.
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "\u3044\u3044\u3048";
        } else
        if(language.equals("chin"))
        {
            // chin must match in full; a longer word that starts with it is a different string and
            // gets English.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("\u6B22\u8FCESmSimApp\uFF01").setPositiveButton("\u66F4\u6539\u7535\u8BDD\u53F7\u7801", new android.content.DialogInterface.OnClickListener() {

                // The positive bodies are copies of one another, so a change to the action has to
                // be repeated in all seventeen branches, or languages will behave differently.
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "\u4E0D\uFF0C\u8C22\u8C22";
        } else
        if(language.equals("ger"))
        {
            // A new language needs its own else-if before the final else, assigning builder,
            // onclicklistener and negativeLabel like the others.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Willkommen in SmSimApp !").setPositiveButton("Telefonnummer \344ndern", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "Nein danke";
        } else
        if(language.equals("hind"))
        {
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("\u0906\u092A\u0915\u093E \u090F\u0938\u090F\u092E\u0938\u093F\u092E\u090F\u092A\u0940\u092A\u0940 \u092E\u0947\u0902 \u0938\u094D\u0935\u093E\u0917\u0924 \u0939\u0948 \u0964 ").setPositiveButton("\u092B\u094B\u0928 \u0928\u0902\u092C\u0930 \u092C\u0926\u0932 \u0915\u0930\u0947\u0902 \u0964 ", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "\u0927\u0928\u094D\u092F\u0935\u093E\u0926 - \u0928\u0939\u0940\u0902";
        } else
        if(language.equals("pak"))
        {
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("SmSimApp \u0645\u06CC\u06BA \u0622\u067E \u06A9\u0627 \u0627\u0633\u062A\u0642\u0628\u0627\u0644 \u06C1\u06D2").setPositiveButton("\u0641\u0648\u0646 \u0646\u0645\u0628\u0631 \u062A\u0628\u062F\u06CC\u0644 \u06A9\u0631\u06CC\u06BA", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "\u0646\u06C1\u06CC\u06BA \u0622\u067E \u06A9\u0627 \u0634\u06A9\u0631\u06CC\u06C1";
        } else
        if(language.equals("phil"))
        {
            // No key is trimmed before matching, so phil with a leading or trailing space is not
            // recognised and gets English.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Welcome sa SmSimApp!").setPositiveButton("pagbabago ng phone number", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "hindi, salamat";
        } else
        if(language.equals("port"))
        {
            // The key is port; the two-letter code pt does not match and gets English.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Bem-vindo ao SmSimApp!").setPositiveButton("Alterar n\372mero de telefone", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "N\343o, obrigado";
        } else
        if(language.equals("cro"))
        {
            // The texts are literal strings, not string resources, so the device's language
            // setting has no effect; only the key picks them.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Dobrodo\u0161li u SmSimApp !").setPositiveButton("Promjena broja telefona", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "ne hvala";
        } else
        if(language.equals("turk"))
        {
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("SmSim Uygulama Ho\u015Fgeldiniz!").setPositiveButton("de\u011Fi\u015Fim telefon numaras\u0131 ?", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "hay\u0131r Te\u015Fekk\u00FCr ederim";
        } else
        if(language.equals("malay"))
        {
            // The activity is the Builder's Context, so the dialog takes its theme from that
            // activity.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Selamat datang ke SmSimApp !").setPositiveButton("Tukar no telefon", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "Tidak, terima kasih";
        } else
        if(language.equals("it"))
        {
            // it is matched as a plain string, not through Locale, so a tag such as it-IT falls to
            // English.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Benvenuti a SmSimApp!").setPositiveButton("cambiamento del numero di telefono", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "no grazie";
        } else
        if(language.equals("ir"))
        {
            // Each press builds a fresh Builder and fresh listeners; no dialog or listener is kept
            // in a field, so nothing is reused between presses.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("\u0628\u0647\u0020smSimapp\u0020\u062E\u0648\u0634\u0020\u0622\u0645\u062F\u06CC\u062F!").setPositiveButton("\u062A\u063A\u06CC\u06CC\u0631\u0020\u0634\u0645\u0627\u0631\u0647\u0020\u062A\u0644\u0641\u0646", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "\u0646\u0647\u060C\u0020\u0645\u0645\u0646\u0648\u0646";
        } else
        if(language.equals("rus"))
        {
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("\u0414\u043E\u0431\u0440\u043E\u0020\u043F\u043E\u0436\u0430\u043B\u043E\u0432\u0430\u0442\u044C\u0020\u0432\u0020SmSimApp!").setPositiveButton("\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C\u0020\u043D\u043E\u043C\u0435\u0440\u0020\u0442\u0435\u043B\u0435\u0444\u043E\u043D\u0430", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "\u043D\u0435\u0442,\u0020\u0441\u043F\u0430\u0441\u0438\u0431\u043E";
        } else
        if(language.equals("spanish"))
        {
            // Keys mix full names such as spanish, arabic and malay with short codes such as ger,
            // chin and it, so callers must pass exactly these spellings.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Bienvenido a SmSimApp !").setPositiveButton("cambiar el n\372mero de tel\351fono.", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "no gracias";
        } else
        {
            // Reached by every key not tested above, so an unknown key still gets a working dialog
            // with English texts.
            builder = (new android.app.AlertDialog.Builder(activity)).setTitle("").setMessage("Welcome to SmSimApp !").setPositiveButton("change phone number", new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                    // The extra carries the unknown key as well, so simchng_settings gets it even
                    // though English was shown.
                    Intent intent = new Intent();
                    intent.setClass(activity, simchng_settings.class);
                    intent.putExtra("configexport", language + "\n");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }).setCancelable(false);
            onclicklistener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialoginterface, int i)
                {
                }
            };
            negativeLabel = "no thank you";
        }
        // This is the only place the negative button is added, after whichever branch ran; create
        // builds the AlertDialog and show displays it.
        builder.setNegativeButton(negativeLabel, onclicklistener).create().show();
        // Leaves the press unconsumed, so the view's onTouchEvent still runs; if that does not
        // consume the ACTION_DOWN either, later events of the gesture are not sent to this view,
        // which this method ignores anyway.
        return false;
    }

}
