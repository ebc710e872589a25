package d.b.a.e;

import d.b.a.c.f;

/**
 * Stand-in for the card-payment SDK's client config, which cannot be had here. It only holds what
 * its builder was given.
 */
public class b_2
{
    public final boolean subscriptions;
    public final f settings;

    b_2(boolean flag, f paymentSettings)
    {
        subscriptions = flag;
        settings = paymentSettings;
    }

    /**
     * The config builder: a(boolean) and a(f) set the two values, a() builds.
     */
    public static class a_2
    {
        private boolean subscriptions;
        private f settings;

        public a_2 a(boolean flag)
        {
            subscriptions = flag;
            return this;
        }

        public a_2 a(f paymentSettings)
        {
            settings = paymentSettings;
            return this;
        }

        public b_2 a()
        {
            return new b_2(subscriptions, settings);
        }
    }
}
