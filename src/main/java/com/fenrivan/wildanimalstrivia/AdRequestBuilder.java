package com.fenrivan.wildanimalstrivia;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import tasks.OnFailureListener;

/**
 * Mode 24 is the builder of an ad request and keeps the extras that the request carries. Mode 19
 * (a ResultsActivity) reports a failure to show the leaderboards. lock(owner) is the lock that
 * QuizActivity waits on.
 */
public final class AdRequestBuilder implements OnFailureListener {
    private static final Object LOCK = new Object();

    public final int mode;
    public final ResultsActivity activity;
    public Bundle networkExtras;

    public AdRequestBuilder(int mode) {
        this.mode = mode;
        this.activity = null;
    }

    public AdRequestBuilder(ResultsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public void addNetworkExtrasBundle(Bundle extras) {
        this.networkExtras = extras;
    }

    public static Object lock(Object owner) {
        return LOCK;
    }

    @Override
    public void onFailure(Exception exception) {
        // No toast is shown while the activity is finishing.
        if (!this.activity.isFinishing()) {
            Toast.makeText(this.activity, "Show Leaderboard Failed:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            Log.d("ResultsActivity", ">>>>> onShowLeaderboardsRequested -> failed:" + exception.getMessage());
        }
    }
}
