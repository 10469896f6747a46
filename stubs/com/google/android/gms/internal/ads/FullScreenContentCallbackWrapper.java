// Stand-in for Mobile Ads' wrapper of a FullScreenContentCallback.
package com.google.android.gms.internal.ads;

import com.fenrivan.wildanimalstrivia.AdDismissedCallback;

public final class FullScreenContentCallbackWrapper {
    public final AdDismissedCallback callback;

    public FullScreenContentCallbackWrapper(AdDismissedCallback callback) {
        this.callback = callback;
    }
}
