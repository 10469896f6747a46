// Stand-in for Mobile Ads' interstitial: showing it tells its content callback that it closed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import q1.K_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class la extends InterstitialAd {
    public final K_2 c = new K_2();

    @Override
    public void show(Activity activity) {
        if (c.t != null) {
            c.t.onAdDismissedFullScreenContent();
        }
    }
}
