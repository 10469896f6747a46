/*
 * Keeps QuizActivity.rewardedAd in step with the latest rewarded ad load. A loaded ad is stored,
 * while a failed load logs the error message and sets the field to null.
 */
package com.fenrivan.wildanimalstrivia;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.fd;

public final class RewardedAdLoadListener extends AdLoadCallback {
    public final QuizActivity activity;

    public RewardedAdLoadListener(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d("QuizActivity", loadAdError.message);
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(final Object object) {
        this.activity.rewardedAd = (fd) object;
        Log.d("QuizActivity", "onAdFailedToLoad");
    }
}
