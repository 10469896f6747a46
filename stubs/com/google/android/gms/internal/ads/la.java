// Stand-in for Mobile Ads' interstitial: showing it tells its content callback that it closed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class la extends InterstitialAd {
    public final AdsService c = new AdsService();

    @Override
    public void show(Activity activity) {
        if (c.fullScreenContentCallback != null) {
            c.fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
