package com.fenrivan.wildanimalstrivia;

/**
 * Told when a full-screen ad closes. Mode 1 (a QuizActivity): the rewarded ad is used up and the
 * next one loads. Mode 2 (an AdLoadCallback2): the interstitial is used up.
 */
public final class AdDismissedCallback {
    public final Object owner;
    public final int mode;

    public AdDismissedCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public void onAdDismissedFullScreenContent() {
        if (this.mode == 1) {
            QuizActivity activity = (QuizActivity) this.owner;
            activity.rewardedAd = null;
            activity.loadRewardedAd();
        } else {
            QuizActivity.interstitialAd = null;
        }
    }
}
