/*
 * Receives the result of an interstitial ad load and keeps it in the static
 * QuizActivity.interstitialAd slot for other code to show. On success it also attaches a dismissal
 * callback to the loaded ad. On failure it clears the slot so no earlier ad is left behind.
 */
package com.fenrivan.wildanimalstrivia;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsService;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;
import com.google.android.gms.internal.ads.la;

public final class AdLoadCallback2 extends AdLoadCallback {
    public final QuizActivity activity;

    public AdLoadCallback2(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object o) {
        QuizActivity.interstitialAd = (InterstitialAd) o;
        AdDismissedCallback dismissCallback = new AdDismissedCallback(this, 2);
        la ad = (la) QuizActivity.interstitialAd;
        // The remote call can throw RemoteException. It is logged, and the ad stays stored without
        // a content callback.
        try {
            AdsService contentCallback = ad.c;
            if (contentCallback != null) {
                contentCallback.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(dismissCallback));
            }
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        QuizActivity.interstitialAd = null;
    }
}
