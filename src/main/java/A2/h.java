package A2;

import android.util.Log;
import android.widget.Toast;

import com.fenrivan.wildanimalstrivia.ResultsActivity;

import tasks.OnFailureListener;

/**
 * Three roles: with no argument, the builder of a product details query (s() keeps the product
 * list in t); with a ResultsActivity, the report of a failure to show the achievements; with a
 * sign-in client, the holder of that client.
 */
public final class h implements OnFailureListener {
    public java.util.List t;
    public final ResultsActivity activity;
    public final games.SignInClient signInClient;

    public h() {
        this.activity = null;
        this.signInClient = null;
    }

    public h(ResultsActivity activity) {
        this.activity = activity;
        this.signInClient = null;
    }

    public h(games.SignInClient signInClient) {
        this.activity = null;
        this.signInClient = signInClient;
    }

    public final void s(java.util.List productList) {
        this.t = productList;
    }

    @Override
    public void onFailure(Exception exception) {
        // No toast is shown on an activity that is finishing.
        if (!this.activity.isFinishing()) {
            Toast.makeText(this.activity, "Show Achievements Failed:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            Log.d("ResultsActivity", ">>>>> onShowAchievementsRequested -> failed -> " + exception.getMessage());
        }
    }
}
