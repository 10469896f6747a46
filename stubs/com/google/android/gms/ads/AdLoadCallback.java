// Stand-in for Mobile Ads' AdLoadCallback: onAdLoaded(ad) on a load, onAdFailedToLoad(error) on a
// failure.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
