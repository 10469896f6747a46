// Stand-in for Mobile Ads' logging.
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Logs each message under the tag Ads.
 */
public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
