package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.fenrivan.wildanimalstrivia.AchievementsCallback;
import com.fenrivan.wildanimalstrivia.AnimationEndListener;
import com.fenrivan.wildanimalstrivia.QuizActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.OnSuccessListener;

/**
 * One class for several roles. With an owner the mode picks the listener: 16 the owned purchases
 * (an AchievementsCallback), 17 the leaderboards Intent (a MainActivity), 18 the reward of a
 * rewarded ad (a QuizActivity), 19 the achievements Intent (a ResultsActivity). It also carries the
 * product list of a details query, and the Play Games client of the leaderboards.
 */
public final class SharedCallback implements OnSuccessListener, V0.k_2 {
    public final int mode;
    public final Object owner;
    public final List products;
    public final games.GamesClient gamesClient;

    public SharedCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.products = null;
        this.gamesClient = null;
    }

    public SharedCallback(A2.h queryParams) {
        this.mode = 0;
        this.owner = null;
        this.products = queryParams.t;
        this.gamesClient = null;
    }

    public SharedCallback(games.GamesClient gamesClient) {
        this.mode = 0;
        this.owner = null;
        this.products = null;
        this.gamesClient = gamesClient;
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.mode) {
            case 17:
                // Request code of the leaderboards screen
                ((Activity) this.owner).startActivityForResult((Intent) result, 9004);
                Log.d("MainActivity", ">>>>> onShowLeaderboardsRequested -> success");
                return;
            case 18:
                {
                    // The reward clears one strike: the life it took fades back in.
                    QuizActivity activity = (QuizActivity) this.owner;
                    if (QuizActivity.strikes == 1) {
                        activity.lifeImageOne.animate().alpha(0.2F).setDuration(100L).setListener(new AnimationEndListener(activity, 3));
                    } else {
                        activity.lifeImageTwo.animate().alpha(0.2F).setDuration(100L).setListener(new AnimationEndListener(activity, 4));
                    }
                    QuizActivity.strikes = QuizActivity.strikes - 1;
                    activity.rewardButton.setEnabled(false);
                    activity.rewardButton.setVisibility(View.GONE);
                    return;
                }
            default:
                // Request code of the achievements screen
                ((Activity) this.owner).startActivityForResult((Intent) result, 9003);
                Log.d("ResultsActivity", ">>>>> onShowAchievementsRequested -> success");
                return;
        }
    }

    /**
     * An owned "purchase_app" marks the app purchased. Nothing owned leaves the flag alone, since
     * setting it false recreates the activity every time.
     */
    @Override
    public void l(V0.f_2 billingResult, List purchases) {
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        for (Object purchase : purchases) {
            JSONObject json = ((Purchase) purchase).c;
            JSONArray productIds = json.optJSONArray("productIds");
            boolean owned = "purchase_app".equals(json.optString("productId"));
            for (int i = 0; productIds != null && i < productIds.length(); i++) {
                owned |= "purchase_app".equals(productIds.optString(i));
            }
            if (owned) {
                ((AchievementsCallback) this.owner).activity.setAppPurchased(true);
                return;
            }
        }
    }
}
