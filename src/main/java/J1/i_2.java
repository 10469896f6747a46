package J1;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.fenrivan.wildanimalstrivia.ResultsActivity;

/**
 * Mode 24 is the builder of an ad request and keeps the extras that the request carries. Mode 19
 * (a ResultsActivity) reports a failure to show the leaderboards. A(owner) is the lock that
 * QuizActivity waits on.
 */
public final class i_2 implements t2.d_2 {
    private static final Object lock = new Object();

    public final int mode;
    public final ResultsActivity activity;
    public Bundle networkExtras;

    public i_2(int mode) {
        this.mode = mode;
        this.activity = null;
    }

    public i_2(ResultsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public void addNetworkExtrasBundle(Bundle extras) {
        this.networkExtras = extras;
    }

    public static Object A(Object owner) {
        return lock;
    }

    @Override
    public void t(Exception exception) {
        // No toast is shown while the activity is finishing.
        if (!this.activity.isFinishing()) {
            Toast.makeText(this.activity, "Show Leaderboard Failed:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            Log.d("ResultsActivity", ">>>>> onShowLeaderboardsRequested -> failed:" + exception.getMessage());
        }
    }
}
