// Stand-in for Mobile Ads' URL pinger: one GET, a failure only logged.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pings on the calling thread; a non-2xx code, an IOException or a RuntimeException is only logged
 * as a warning.
 */
public final class HttpUrlPinger {
    public final Context context;

    public HttpUrlPinger(Context context) {
        this.context = context;
    }

    public void ping(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    Log.w("HttpUrlPinger", "Received non-success response code " + code + " from pinging URL: " + url);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Log.w("HttpUrlPinger", "Error while pinging URL: " + url + ". " + e.getMessage(), e);
        }
    }
}
