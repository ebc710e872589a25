package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's site (https://www.api-host.example/), which cannot be had here. It does
 * the work of the three URLs that the sign-in screen calls, from small tables of its own, and
 * serves a plain root page. JDK only: java stubs/server/site/SiteServer.java PORT
 */
public class SiteServer
{
    /** Mobile country code, dialling code, country and discount in per cent. */
    static final String[][] COUNTRIES = {
        {"502", "60", "Malaysia", "30"},
        {"262", "49", "Germany", "10"},
        {"208", "33", "France", "10"},
        {"222", "39", "Italy", "15"},
        {"310", "1", "United States", "5"},
    };
    /** The start of a caller's address and the mobile country code of where it is. */
    static final String[][] ADDRESSES = {
        {"127.", "502"},
        {"0:0:0:0:0:0:0:1", "502"},
    };

    /** Each number that asked for activation, with the device it first asked from. */
    final Map<String, String> devices = new HashMap<>();
    final Random random = new Random();

    public static HttpServer start(int port) throws IOException
    {
        SiteServer site = new SiteServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", site::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException
    {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("site stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    void handle(HttpExchange exchange) throws IOException
    {
        Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
        form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        String type = "application/json";
        String reply;
        int status = 200;
        if(path.equals("/app/requestforactlink1_tt3pagetwotpay.php"))
            reply = activation(form.getOrDefault("email", ""), form.getOrDefault("iem", ""));
        else if(path.equals("/getcountry.php"))
            reply = country(lookUp(address, null), false);
        else if(path.equals("/getmindisc.php"))
            reply = country(lookUp(address, form.get("mcc")), true);
        else if(path.equals("/"))
        {
            type = "text/html";
            reply = "<html><body><h1>SmSimApp</h1><p>Control panel</p></body></html>";
        }
        else
        {
            status = 404;
            reply = "{}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try(OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    /**
     * A number never seen gets "signup" and a key to type in; the same number from the device it
     * signed up on gets "sub"; from another device "subatp", as that device is still to be
     * authorised.
     */
    synchronized String activation(String number, String device)
    {
        if(!number.matches("[0-9]{6,15}"))
            return "{\"success\":0,\"message\":\"Invalid phone number\"}";
        String known = devices.get(number);
        if(known == null)
        {
            devices.put(number, device);
            int key = 1000 + random.nextInt(9000);
            return "{\"success\":1,\"message\":\"signupYour activation code has been sent.\",\"key\":" + key + "}";
        }
        if(known.equals(device))
            return "{\"success\":1,\"message\":\"subWelcome back.\"}";
        return "{\"success\":1,\"message\":\"subatpThis number is in use on another phone.\"}";
    }

    /** The country of the given mobile country code, else of the caller's address. */
    static String[] lookUp(String address, String mcc)
    {
        if(mcc == null)
            for(String[] entry : ADDRESSES)
                if(address.startsWith(entry[0]))
                    mcc = entry[1];
        for(String[] entry : COUNTRIES)
            if(entry[0].equals(mcc))
                return entry;
        return null;
    }

    static String country(String[] entry, boolean withDiscount)
    {
        if(entry == null)
            return "{\"success\":0}";
        return "{\"success\":1,\"country\":\"" + entry[2] + "\",\"countrycode\":\"" + entry[1] + "\""
            + (withDiscount ? ",\"disc\":\"" + entry[3] + "\"" : "") + "}";
    }

    static Map<String, String> parse(String form)
    {
        Map<String, String> map = new HashMap<>();
        if(form == null || form.isEmpty())
            return map;
        for(String pair : form.split("&"))
        {
            int i = pair.indexOf('=');
            if(i > 0)
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
