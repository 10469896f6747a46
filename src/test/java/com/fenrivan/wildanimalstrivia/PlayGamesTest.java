/*
 * Drives MainActivity under Robolectric and checks Play Games sign-in as the player sees it: the
 * drawer's sign-in item title, the status text, toasts, and which screens are started for result.
 * start() stores the built activity in the main field, which tap, signInTitle and status all read,
 * so it must run before any of them. The games.GamesSdk signedIn flag and scores map are set
 * before start() or between taps to choose the path under test.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Play Games sign-in at start and from the drawer; the achievements and leaderboards screens. */
public class PlayGamesTest extends TestSupport {
    private MainActivity main;

    /**
     * Assigns main and also returns it, so the same method serves as a plain call and as the
     * ThrowingRunnable passed to assertThrows.
     */
    private MainActivity start() {
        return main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        // Finds the menu position whose item id matches and clicks the NavigationView child at
        // that same index, which assumes child order follows menu order; an id with no match
        // clicks nothing.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == id) {
                nav.getChildAt(i).performClick();
            }
        }
        // Idling the main looper runs posted work and listeners, so the asserts after a tap see
        // their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String signInTitle() {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_signin).getTitle().toString();
    }

    private String status() {
        return ((TextView) main.findViewById(R.id.status_text)).getText().toString();
    }

    @Test
    public void signInFromTheDrawer() {
        start();
        assertEquals("Play Games Sign In", signInTitle());
        assertEquals(main.getString(R.string.google_play_sign_in_status_reminer), status());

        tap(R.id.nav_signin);
        assertEquals("Signed In To Play Games", ShadowToast.getTextOfLatestToast());
        assertEquals("Play Games Signed In", signInTitle());
        assertEquals(main.getString(R.string.google_play_sign_in_status), status());

        // A second tap while signed in must leave the toast count at one and the title unchanged.
        tap(R.id.nav_signin);
        assertEquals("already signed in: no second sign-in", 1, ShadowToast.shownToastCount());
        assertEquals("Play Games Signed In", signInTitle());
    }

    @Test
    public void failedSignInToastsInsteadOfCrashing() {
        start();
        // Builds an already failed task and attaches SignInResultCallback directly, skipping the
        // drawer, so only the callback's failure handling is checked: it must toast and leave the
        // title at the signed-out text.
        tasks.TaskSource cancelled = new tasks.TaskSource();
        cancelled.setException(new Exception("cancelled"));
        cancelled.getTask().addOnCompleteListener(new SignInResultCallback(main, 1));
        assertEquals("Sign In To Play Games Error! ", ShadowToast.getTextOfLatestToast());
        assertEquals("Play Games Sign In", signInTitle());
    }

    @Test
    public void signedInPlayerGetsItsScoreAtStart() {
        // Both the flag and the stored best score are set before start(), since they must already
        // hold while the activity is set up; 4200 then shows up as main.score.
        games.GamesSdk.signedIn = true;
        games.GamesSdk.scores.put("leaderboard-best-score", 4200L);
        start();
        assertEquals("Play Games Signed In", signInTitle());
        assertEquals(main.getString(R.string.google_play_sign_in_status), status());
        assertEquals(4200, main.score);
    }

    @Test
    public void scoreBeyondIntIsRefused() {
        games.GamesSdk.signedIn = true;
        // 3,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so turning it into the int
        // score must throw IllegalArgumentException during setup.
        games.GamesSdk.scores.put("leaderboard-best-score", 3_000_000_000L);
        assertThrows(IllegalArgumentException.class, this::start);
    }

    @Test
    public void screensWhileSignedOutOnlyToast() {
        start();
        tap(R.id.nav_achievements);
        assertEquals("Sign In To Access Achievements!", ShadowToast.getTextOfLatestToast());
        tap(R.id.nav_leaderboards);
        assertEquals("Sign In To Submit Scores & Access Leader Boards!", ShadowToast.getTextOfLatestToast());
        // Signed out, neither drawer item may start any activity for result.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void screensWhileSignedInOpen() {
        start();
        tap(R.id.nav_signin);
        tap(R.id.nav_achievements);
        IntentForResult shown = shadowOf(main).getNextStartedActivityForResult();
        // Request codes 9003 and 9004 tell the achievements and leaderboards screens apart, and
        // each intent's action must match its request constant.
        assertEquals(9003, shown.requestCode);
        assertEquals(requests.TypedRequest.ACHIEVEMENTS, shown.intent.getAction());
        tap(R.id.nav_leaderboards);
        shown = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9004, shown.requestCode);
        assertEquals(leaderboards.IntentRequest.LEADERBOARDS, shown.intent.getAction());
    }

    @Test
    public void failedScreenRequestsToast() {
        start();
        tap(R.id.nav_signin);
        // Clearing the flag after a successful sign-in keeps the drawer signed in while the screen
        // requests fail, so the failure toasts are shown instead of the sign-in reminders.
        games.GamesSdk.signedIn = false;
        tap(R.id.nav_achievements);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Show Achievements Failed:"));
        tap(R.id.nav_leaderboards);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Show Leaderboard Failed:"));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
