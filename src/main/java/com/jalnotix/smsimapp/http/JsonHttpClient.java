package com.jalnotix.smsimapp.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends a form to the site and reads its JSON reply. The system property smsimapp.server, when
 * set (for example http://127.0.0.1:8080), stands in place of the site's address.
 */
public class JsonHttpClient
{
    static final String SITE = "https://www.api-host.example";

    public static String resolve(String url)
    {
        String server = System.getProperty("smsimapp.server", "");
        return server.isEmpty() ? url : url.replace(SITE, server);
    }

    /**
     * POST sends the parameters form-encoded, GET as the query. Any failure, from the network to
     * a reply that is not a JSON object, gives null.
     */
    public JSONObject makeHttpRequest(String url, String method, Map<String, String> params)
    {
        try
        {
            StringBuilder form = new StringBuilder();
            for(Map.Entry<String, String> entry : params.entrySet())
            {
                if(form.length() > 0)
                    form.append('&');
                String value = entry.getValue() == null ? "" : entry.getValue();
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            String target = resolve(url);
            if(method.equals("GET") && form.length() > 0)
                target = target + "?" + form;
            HttpURLConnection connection = (HttpURLConnection)new URL(target).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            if(method.equals("POST"))
            {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for(int n; (n = in.read(buffer)) > 0; )
                body.write(buffer, 0, n);
            in.close();
            connection.disconnect();
            return new JSONObject(body.toString("UTF-8"));
        }
        catch(Exception exception)
        {
            return null;
        }
    }
}
