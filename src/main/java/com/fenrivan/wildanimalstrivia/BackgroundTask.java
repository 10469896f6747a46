/*
 * Runs one of three jobs on its own thread, chosen by mode, and casts payload to the type that job
 * needs. Mode 0 waits briefly and then opens MainActivity from a SplashScreen. Mode 1 builds a
 * reporting request from a map of query parameters and sends it. Any other mode pings a URL
 * string. A payload of the wrong type for its mode throws ClassCastException inside run.
 */
package com.fenrivan.wildanimalstrivia;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.HttpUrlPinger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public final class BackgroundTask extends Thread {
    public final int mode;
    public final Object payload;

    public BackgroundTask(final Object payload, final int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (mode) {
            default:
                new HttpUrlPinger(null).ping((String) payload);
                break;
            case 1:
                Uri.Builder uriBuilder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each map entry becomes one query parameter, appended in the map's iteration
                // order, which HashMap does not fix.
                for (String key : ((HashMap<String, String>) payload).keySet()) { uriBuilder.appendQueryParameter(key, ((HashMap<String, String>) payload).get(key)); }
                final String pingUrl = uriBuilder.build().toString();
                try {
                    final HttpURLConnection con = (HttpURLConnection) new URL(pingUrl).openConnection();
                    try {
                        // getResponseCode sends the request. Codes outside 200 to 299 only log a
                        // warning.
                        final int responseCode = con.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            Log.w("HttpUrlPinger", new StringBuilder(65 + pingUrl.length()).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(pingUrl).toString());
                        }
                    } finally {
                        // The connection is disconnected even when reading the response throws.
                        con.disconnect();
                    }
                } catch (IndexOutOfBoundsException e2) {
                    Log.w("HttpUrlPinger", new StringBuilder(32 + pingUrl.length() + String.valueOf(e2.getMessage()).length()).append("Error while parsing ping URL: ").append(pingUrl).append(". ").append(e2.getMessage()).toString(), e2);
                } catch (IOException | RuntimeException e) {
                    Log.w("HttpUrlPinger", new StringBuilder(27 + String.valueOf(pingUrl).length() + String.valueOf(e.getMessage()).length()).append("Error while pinging URL: ").append(pingUrl).append(". ").append(e.getMessage()).toString(), e);
                }
                break;
            // Sleeps 100 ms. Because the launch sits in finally, MainActivity starts even if the
            // sleep is interrupted.
            case 0:
                try {
                    try {
                        sleep(100L);
                    } catch (InterruptedException exception) {
                        exception.printStackTrace();
                    }
                } finally {
                    ((SplashScreen) payload).startActivity(new Intent((SplashScreen) payload, MainActivity.class));
                }
        }
    }
}
