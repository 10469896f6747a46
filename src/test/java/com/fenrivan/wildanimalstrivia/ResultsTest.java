/*
 * Opens ResultsActivity with finalScore and totalStrikes extras and checks the rating text, the
 * star images, counters kept in shared preferences, the scores put into games.GamesSdk while
 * signed in, and the toolbar and home button actions. open() builds a fresh activity on each call,
 * so within one test the preferences and the GamesSdk.scores map carry over from one results
 * screen to the next.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import games.GamesSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The results screen. */
public class ResultsTest extends TestSupport {
    /**
     * Keys under which the best and total scores land in GamesSdk.scores.
     */
    static final String BEST = "leaderboard-best-score";
    static final String TOTAL = "leaderboard-total-score";

    static ResultsActivity open(int score, int strikes) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class)
                .putExtra("finalScore", score).putExtra("totalStrikes", strikes);
        return Robolectric.buildActivity(ResultsActivity.class, i).setup().get();
    }

    static SharedPreferences prefs() {
        // The preference file name must match the one ResultsActivity writes, or every read here
        // sees only defaults.
        return RuntimeEnvironment.getApplication().getSharedPreferences("2131820587_MyPreferences", 0);
    }

    static void tap(ResultsActivity r, int item) {
        Toolbar bar = r.findViewById(R.id.toolbar_results);
        // performIdentifierAction returns false when no item handles the id, so the assert fails
        // fast on a menu id that does not exist.
        assertTrue(bar.getMenu().performIdentifierAction(item, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertBackToMenu(ResultsActivity r) {
        assertEquals(MainActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        assertTrue(r.isFinishing());
    }

    static void assertOpened(ResultsActivity r, int request, String action) {
        ShadowActivity.IntentForResult f = shadowOf(r).getNextStartedActivityForResult();
        assertEquals(request, f.requestCode);
        assertEquals(action, f.intent.getAction());
    }

    @Test
    public void starsAndRatingFollowTheStrikes() {
        String[] ratings = {"Outstanding", "Great Work", "Good Effort", "3 Strikes"};
        int[] starImages = ImageResources.starImages;
        for (int s = 0; s < 4; s++) {
            ResultsActivity r = open(120, s);
            assertEquals(" " + ratings[s] + " Your Score 120 ", ((TextView) r.findViewById(R.id.results)).getText().toString());
            int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4};
            for (int k = 0; k < 4; k++) {
                // The first star uses starImages[0], or starImages[1] at 3 strikes; star k from 1
                // up uses starImages[2] when k <= s, else starImages[3]. With s = 2 the stars are
                // [0], [2], [2], [3].
                int expected = k == 0 ? starImages[s < 3 ? 0 : 1] : starImages[k <= s ? 2 : 3];
                assertEquals(expected, QuizTest.res((ImageView) r.findViewById(stars[k])));
            }
            // showadonstart goes up by one per results screen opened, so the loop sees 1 to 4.
            assertEquals(s + 1, prefs().getInt("showadonstart", 0));
        }
        // Signed out, nothing is submitted and no total score is stored.
        assertTrue(GamesSdk.scores.isEmpty());
        assertFalse(prefs().contains("totalscore"));
        // Without extras the screen shows a score of 0 with the 3 Strikes rating.
        ResultsActivity r = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        assertEquals(" 3 Strikes Your Score 0 ", ((TextView) r.findViewById(R.id.results)).getText().toString());
    }

    @Test
    public void signedInPlayerSubmitsBestAndTotalScore() {
        GamesSdk.signedIn = true;
        prefs().edit().putInt("bestscore", 200).putInt("totalscore", 1000).commit();
        open(150, 1);
        // 150 does not beat the stored best of 200, so no best is submitted while the total grows
        // to 1000 + 150 = 1150.
        assertNull(GamesSdk.scores.get(BEST));
        assertEquals(1150L, (long) GamesSdk.scores.get(TOTAL));
        assertEquals(200, prefs().getInt("bestscore", 0));
        assertEquals(1150, prefs().getInt("totalscore", 0));
        // 300 beats 200, so it becomes the new best and the total reaches 1150 + 300 = 1450.
        open(300, 0);
        assertEquals(300L, (long) GamesSdk.scores.get(BEST));
        assertEquals(1450L, (long) GamesSdk.scores.get(TOTAL));
        assertEquals(300, prefs().getInt("bestscore", 0));
        assertEquals(1450, prefs().getInt("totalscore", 0));
        // A three-strike game leaves the total at 1450 and adds no key to the map.
        open(0, 3);
        assertEquals(1450, prefs().getInt("totalscore", 0));
        assertEquals(2, GamesSdk.scores.size());
    }

    @Test
    public void homeButtonGoesBackToTheMenu() {
        ResultsActivity r = open(50, 0);
        r.findViewById(R.id.home_btn).performClick();
        assertBackToMenu(r);
    }

    @Test
    public void toolbarMenuAsksToSignIn() {
        ResultsActivity r = open(50, 0);
        tap(r, R.id.action_view_achievements_toolbar);
        assertEquals("Sign In To Access Achievements!", ShadowToast.getTextOfLatestToast());
        tap(r, R.id.action_view_leaderboard_toolbar);
        assertEquals("Sign In To Submit Scores & Access Leader Boards!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(r).getNextStartedActivityForResult());
        tap(r, R.id.home_btn);
        assertBackToMenu(r);
    }

    @Test
    public void signedInToolbarOpensAchievementsAndLeaderboards() {
        GamesSdk.initialize(RuntimeEnvironment.getApplication());
        GamesSdk.signedIn = true;
        ResultsActivity r = open(50, 0);
        tap(r, R.id.action_view_achievements_toolbar);
        assertOpened(r, 9003, requests.TypedRequest.ACHIEVEMENTS);
        tap(r, R.id.action_view_leaderboard_toolbar);
        assertOpened(r, 9004, leaderboards.IntentRequest.LEADERBOARDS);
        // Clearing the flag after the screens opened makes the next requests fail, giving the
        // failure toasts rather than the sign-in reminders.
        GamesSdk.signedIn = false;
        tap(r, R.id.action_view_achievements_toolbar);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Show Achievements Failed:"));
        tap(r, R.id.action_view_leaderboard_toolbar);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Show Leaderboard Failed:"));
    }
}
