// Stand-in for the Mobile Ads service that an ad or the start-up manager talks to: keeps the
// start-up callback, the adapter settings and the full-screen content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.fenrivan.wildanimalstrivia.AdDismissedCallback;

public final class AdsService {
    public AdDismissedCallback fullScreenContentCallback;
    Runnable initCallback;
    Ta adapters;

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        fullScreenContentCallback = callback.callback;
    }

    /** Sets the callback told when the service has started. */
    public void setInitCallback(cm callback) throws RemoteException {
        initCallback = callback;
    }

    /** Sets the mediation adapters. */
    public void setAdapters(Ta adapters) throws RemoteException {
        this.adapters = adapters;
    }
}
