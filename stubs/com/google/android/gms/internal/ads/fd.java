// Stand-in for Mobile Ads' RewardedAd: loads at once; shown, it grants the reward, then closes.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

import tasks.OnSuccessListener;

public final class fd {
    public final AdsService c = new AdsService();

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        callback.onAdLoaded(new fd());
    }

    /** Shows the ad; the reward is one item. */
    public void b(Activity activity, OnSuccessListener rewardListener) {
        rewardListener.onSuccess(1);
        if (c.fullScreenContentCallback != null) {
            c.fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
