package d.b.a.c;

/**
 * Stand-in for the card-payment SDK's payment settings, which cannot be had here. It carries no
 * settings of its own: the app only creates it and hands it to the config builder.
 */
public class f
{
}
