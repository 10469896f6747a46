package com.fenrivan.wildanimalstrivia;

import android.util.Log;

import com.google.android.gms.internal.ads.fd;

/**
 * Keeps QuizActivity.rewardedAd in step with the outcome of loading a rewarded ad.
 */
public final class RewardedAdLoadListener extends D1.b_2 {
    public final QuizActivity activity;

    public RewardedAdLoadListener(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void b(final k1.j_2 loadAdError) {
        Log.d("QuizActivity", (String) loadAdError.c);
        // Cleared on failure, so a failed load leaves no ad set.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void d(final Object object) {
        // Replaced on every successful load.
        this.activity.rewardedAd = (fd) object;
        Log.d("QuizActivity", "onAdFailedToLoad");
    }
}
