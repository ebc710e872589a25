package d.b.a;

import android.app.Application;

import d.b.a.e.b_2;

/**
 * Stand-in for the card-payment SDK's entry point, which cannot be had here. a() keeps the
 * application and config, b() starts a session; no card is ever charged and no payment is ever
 * reported.
 */
public class j
{
    static Application application;
    static b_2 config;
    static boolean started;

    public static void a(Application app, b_2 clientConfig)
    {
        application = app;
        config = clientConfig;
    }

    public static void b()
    {
        started = config != null;
    }
}
