// Stand-in for Mobile Ads' client singleton (instance) and its flag store (flags).
package com.google.android.gms.internal.ads;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final AdsClient flags = this;

    /** The value of a flag. */
    public Object get(N7 flag) {
        return flag.value;
    }
}
