package com.fenrivan.wildanimalstrivia;

import android.content.Intent;
import android.util.Log;

import tasks.OnSuccessListener;

/**
 * Mode 18: opens the leaderboards Intent that the results screen asked for.
 */
public final class LeaderboardsIntentListener implements OnSuccessListener {
    public final ResultsActivity activity;
    public final int mode;

    public LeaderboardsIntentListener(ResultsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        // Request code of the leaderboards screen
        this.activity.startActivityForResult((Intent) result, 9004);
        Log.d("ResultsActivity", ">>>>> onShowLeaderboardsRequested -> success");
    }
}
