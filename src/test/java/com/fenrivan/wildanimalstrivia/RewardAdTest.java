/*
 * Tests the reward button on the quiz screen: hidden until a strike, it opens a confirmation
 * dialog, and accepting clears one strike, restores a life image and leaves a different object in
 * rewardedAd. Declining keeps the strike, the ad and the button, and a failed ad load makes the
 * button hide itself when tapped. QuizTest's start, pick, pass and res are reused so answers and
 * time behave as in QuizTest.
 */
package com.fenrivan.wildanimalstrivia;

import static com.fenrivan.wildanimalstrivia.QuizTest.pass;
import static com.fenrivan.wildanimalstrivia.QuizTest.pick;
import static com.fenrivan.wildanimalstrivia.QuizTest.res;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.android.gms.ads.LoadAdError;

/** The reward video that clears a strike. */
public class RewardAdTest extends TestSupport {
    /**
     * Asserts the button is showing, taps it and checks the title of the dialog it opens before
     * returning it.
     */
    static AlertDialog offer(QuizActivity a) {
        assertEquals(View.VISIBLE, a.rewardButton.getVisibility());
        a.rewardButton.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch A Reward Video To Clear A Strike", shadowOf(d).getTitle().toString());
        return d;
    }

    @Test
    public void rewardVideoClearsAStrikeAndBringsItsLifeBack() {
        QuizActivity a = QuizTest.start();
        assertEquals(View.GONE, a.rewardButton.getVisibility());
        // Two strikes are built up: wrong, a right answer to move on, a second's wait, then wrong
        // again.
        pick(a, false).performClick();
        pick(a, true).performClick();
        pass(1000);
        pick(a, false).performClick();
        pass(1000);
        assertEquals(ImageResources.images[2], res(a.lifeImageTwo));
        // The current ad is kept so the asserts below can tell that a new one replaced it after
        // use.
        Object ad = a.rewardedAd;
        offer(a).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pass(1000);
        assertEquals(1, QuizActivity.strikes);
        // Going from 2 strikes to 1 brings back the second life image while the first stays
        // struck, so the latest lost life returns first.
        assertEquals(ImageResources.images[3], res(a.lifeImageTwo));
        assertEquals(ImageResources.images[2], res(a.lifeImageOne));
        // The button hides after a reward; after the next right answer it is offered again and
        // takes the strikes from 1 to 0.
        assertEquals(View.GONE, a.rewardButton.getVisibility());
        assertNotNull(a.rewardedAd);
        assertNotSame(ad, a.rewardedAd);

        pick(a, true).performClick();
        pass(1000);
        offer(a).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pass(1000);
        assertEquals(0, QuizActivity.strikes);
        assertEquals(ImageResources.images[3], res(a.lifeImageOne));
    }

    @Test
    public void declinedOfferKeepsTheStrike() {
        QuizActivity a = QuizTest.start();
        pick(a, false).performClick();
        Object ad = a.rewardedAd;
        AlertDialog d = offer(a);
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        pass(1000);
        assertFalse(d.isShowing());
        assertEquals(1, QuizActivity.strikes);
        // Declining neither uses up nor replaces the loaded ad.
        assertSame(ad, a.rewardedAd);
        assertEquals(View.VISIBLE, a.rewardButton.getVisibility());
        assertEquals(ImageResources.images[2], res(a.lifeImageOne));
    }

    @Test
    public void withoutALoadedVideoTheButtonHidesItself() {
        QuizActivity a = QuizTest.start();
        pick(a, false).performClick();
        // Feeding a load failure through a new listener for this activity leaves no video, so the
        // tap hides the button and opens no dialog.
        new RewardedAdLoadListener(a).onAdFailedToLoad(new LoadAdError("no fill"));
        a.rewardButton.performClick();
        assertEquals(View.GONE, a.rewardButton.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
