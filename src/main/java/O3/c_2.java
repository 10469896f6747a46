package O3;

import android.content.Intent;
import android.util.Log;

import com.fenrivan.wildanimalstrivia.ResultsActivity;

/**
 * Mode 18: opens the leaderboards Intent that the results screen asked for.
 */
public final class c_2 implements t2.e {
    public final ResultsActivity activity;
    public final int mode;

    public c_2(ResultsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void k(Object result) {
        // Request code of the leaderboards screen
        this.activity.startActivityForResult((Intent) result, 9004);
        Log.d("ResultsActivity", ">>>>> onShowLeaderboardsRequested -> success");
    }
}
