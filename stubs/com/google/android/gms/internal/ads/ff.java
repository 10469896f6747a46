// Stand-in for Mobile Ads' ad view: a WebView.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public final class ff extends WebView {
    public ff(Context context) {
        super(context);
    }
}
