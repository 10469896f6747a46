/*
 * Checks the main screen: the first-run reset, the leaderboard score becoming the best score, the
 * sound item, the wheel buttons, free play, the drawer, the restrict-ads item, the drawer listener
 * of the "G" build, Back, and the toolbar's options menu. tap() clicks the drawer child view at
 * the same index as the menu item, and home() clicks the toolbar's image buttons to open the
 * drawer. Stored values are read back from the same preferences file that the activity writes.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends TestSupport {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("2131820587_MyPreferences", 0);
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MenuItem item(MainActivity m, int id) {
        return ((NavigationView) m.findViewById(R.id.nav_view)).getMenu().findItem(id);
    }

    private static void tap(MainActivity m, int id) {
        NavigationView nav = m.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // This relies on the navigation view laying out its child views in menu order.
            if (menu.getItem(i).getItemId() == id) nav.getChildAt(i).performClick();
        }
    }

    private static void home(MainActivity m) {
        Toolbar bar = m.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is clicked; the home button is expected to be the
            // only one.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
    }

    private static int resId(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstRunResetsTotalScoreOnly() {
        // On the first start the stored 300 is reset to 0 and "isfirstrun" turns false, so the
        // second start keeps 300.
        prefs().edit().putInt("totalscore", 300).commit();
        start();
        assertEquals(0, prefs().getInt("totalscore", -1));
        assertFalse(prefs().getBoolean("isfirstrun", true));
        prefs().edit().putInt("totalscore", 300).commit();
        start();
        assertEquals(300, prefs().getInt("totalscore", -1));
    }

    @Test
    public void signedInPlayerKeepsLeaderboardScoreAsBest() {
        // A signed-in player with 700 on the leaderboard gets score 700 after runFor(10). The
        // pause, stop and restart then make 700 the best score, both in the field and in
        // preferences.
        games.GamesSdk.signedIn = true;
        games.GamesSdk.scores.put("leaderboard-best-score", 700L);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        runFor(10);
        assertEquals(700, c.get().score);
        c.pause().stop().restart();
        assertEquals(700, c.get().bestScore);
        assertEquals(700, prefs().getInt("bestscore", 0));
    }

    @Test
    public void soundItemTogglesAndStores() {
        MainActivity m = start();
        AudioManager audio = (AudioManager) m.getSystemService(Context.AUDIO_SERVICE);
        // The first tap from the default turns sound off: it stores 0, retitles the item and mutes
        // the music stream. The second tap reverses all three.
        tap(m, R.id.nav_sound);
        assertEquals(0, prefs().getInt("soundon", -1));
        assertEquals("Sound Off", item(m, R.id.nav_sound).getTitle());
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        tap(m, R.id.nav_sound);
        assertEquals(1, prefs().getInt("soundon", -1));
        assertEquals("Sound On", item(m, R.id.nav_sound).getTitle());
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void wheelButtonsStayOnOneWheelAndFadeTheIcon() {
        MainActivity m = start();
        for (int id : new int[] {R.id.button_beginner, R.id.button_normal}) {
            // The two images are swapped on purpose, so the click has to set both back for the
            // asserts to pass.
            m.wheelImage.setImageResource(R.drawable.wheelicon0);
            m.wheelIconImage.setImageResource(R.drawable.wheel0);
            m.findViewById(id).performClick();
            // This build has one wheel, so both buttons store wheel 0.
            assertEquals(0, prefs().getInt("wheelno", -1));
            assertEquals(R.drawable.wheel0, resId(m.wheelImage));
            ImageView icon = m.wheelIconImage;
            // Up to 50 queued tasks run until the icon shows wheelicon0, which it first does at
            // alpha 0.2 before runFor(0) fades it to 1.
            for (int k = 0; k < 50 && resId(icon) != R.drawable.wheelicon0; k++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals(R.drawable.wheelicon0, resId(icon));
            assertEquals(0.2f, icon.getAlpha(), 0.01f);
            runFor(0);
            assertEquals(1f, icon.getAlpha(), 0.001f);
        }
    }

    @Test
    public void freePlayResetsStrikesAndOpensQuiz() {
        MainActivity m = start();
        // Free play sets strikes back to 0 from whatever the last quiz left.
        QuizActivity.strikes = 2;
        m.findViewById(R.id.button_free_play).performClick();
        assertEquals(0, QuizActivity.strikes);
        assertEquals(QuizActivity.class.getName(),
                shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOpensDrawerAndEachItemClosesIt() {
        MainActivity m = start();
        assertFalse(m.drawerLayout.isOpen());
        // Quit is last, so the not-finishing assert before each tap shows that none of the earlier
        // items finishes the activity.
        for (int id : new int[] {R.id.nav_signin, R.id.nav_achievements, R.id.nav_leaderboards,
                R.id.nav_sound, R.id.nav_restrictads, R.id.nav_upgrade, R.id.nav_quit}) {
            home(m);
            assertTrue(m.drawerLayout.isOpen());
            assertFalse(m.isFinishing());
            tap(m, id);
            assertFalse(m.drawerLayout.isOpen());
        }
        assertTrue(m.isFinishing());
    }

    @Test
    public void restrictAdsItemStoresConsentAndRetitles() {
        MainActivity m = start();
        assertEquals("Restrict Ads Data=No", item(m, R.id.nav_restrictads).getTitle());
        tap(m, R.id.nav_restrictads);
        // The tap stores consent 1, and both a new activity and the current one show the "Yes"
        // title.
        assertEquals(1, prefs().getInt("euconsent", 0));
        assertEquals("Restrict Ads Data=Yes", item(start(), R.id.nav_restrictads).getTitle());
        assertEquals("Restrict Ads Data=Yes", item(m, R.id.nav_restrictads).getTitle());
    }

    @Test
    public void gBuildDrawerListenerClosesAndActsOnSoundAndQuit() {
        MainActivity m = start();
        NavigationView nav = m.findViewById(R.id.nav_view);
        // Builds the mode 22 listener directly: sound toggles, leaderboards only closes the
        // drawer, and quit finishes the activity.
        consent.ComponentHolder listener = new consent.ComponentHolder(m, nav, 22, false);
        home(m);
        listener.onNavigationItemSelected(item(m, R.id.nav_sound));
        assertFalse(m.drawerLayout.isOpen());
        assertEquals(0, prefs().getInt("soundon", -1));
        listener.onNavigationItemSelected(item(m, R.id.nav_leaderboards));
        assertFalse(m.isFinishing());
        listener.onNavigationItemSelected(item(m, R.id.nav_quit));
        assertTrue(m.isFinishing());
    }

    @Test
    public void backClosesDrawerThenLeaves() {
        MainActivity m = start();
        home(m);
        // The first Back only closes the open drawer. The second, with the drawer closed, lets
        // MainBackCallback disable itself and dispatch again, which finishes the activity.
        m.onBackPressed();
        assertFalse(m.drawerLayout.isOpen());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        assertTrue(m.isFinishing());
    }

    @Test
    public void optionsMenuRetitlesDrawerAndAsksToSignIn() {
        // Sound is stored off before the start so the drawer is titled "Sound Off" on create. The
        // player is not signed in, so both menu actions answer with a sign-in toast.
        prefs().edit().putInt("soundon", 0).commit();
        MainActivity m = start();
        Menu menu = ((Toolbar) m.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Sound Off", item(m, R.id.nav_sound).getTitle());
        assertEquals("Ver:1.0", item(m, R.id.nav_appversion).getTitle());
        menu.performIdentifierAction(R.id.achievements, 0);
        assertEquals("Sign In To Access Achievements!", ShadowToast.getTextOfLatestToast());
        menu.performIdentifierAction(R.id.leaderboards, 0);
        assertEquals("Sign In To Submit Scores & Access Leader Boards!", ShadowToast.getTextOfLatestToast());
    }
}
