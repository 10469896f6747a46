// Stand-in for Mobile Ads' flags. Ka: start on a background thread; off here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class N7 {
    public static final N7 Ka = new N7(Boolean.FALSE);
    public final Object value;

    public N7(Object value) {
        this.value = value;
    }

    /** Loads the flags for the context; the stand-in's are fixed. */
    public static void a(Context context) {
    }
}
