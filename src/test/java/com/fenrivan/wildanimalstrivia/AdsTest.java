/*
 * Checks the ads on Robolectric-built screens: the banner on the quiz and results screens, when
 * the interstitial field is cleared during play, the non-personalized extra on the ad request, and
 * the Mobile Ads start-up state. playTo() plays a quiz by clicking the right answer and asserts
 * before each click that the interstitial is still held. The tests read static state that the
 * activities share: QuizActivity.interstitialAd, the preferences and the MobileAdsSettingManager
 * singleton.
 */
package com.fenrivan.wildanimalstrivia;

import static com.fenrivan.wildanimalstrivia.QuizTest.pass;
import static com.fenrivan.wildanimalstrivia.QuizTest.pick;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

/** Banner, interstitial and the Mobile Ads start-up. */
public class AdsTest extends TestSupport {
    /**
     * The banner must be the first child of the container, carry the test unit id and hold exactly
     * one child view of its own.
     */
    static void assertBanner(Activity a) {
        ViewGroup box = a.findViewById(R.id.ad_View_Container);
        AdView banner = (AdView) box.getChildAt(0);
        assertEquals("banner-ad-unit", banner.adUnitId);
        assertEquals(1, banner.getChildCount());
    }

    /** Answers right up to the given question. */
    static QuizActivity playTo(int question) {
        QuizActivity a = QuizTest.start();
        // For playTo(14) the loop runs for n = 1 to 13, so thirteen questions are answered and the
        // fourteenth is on screen when it returns.
        for (int n = 1; n < question; n++) {
            assertNotNull("ad kept at question " + n, QuizActivity.interstitialAd);
            pick(a, true).performClick();
            pass(1000);
        }
        return a;
    }

    @Test
    public void bannerOnQuizAndResults() {
        assertBanner(QuizTest.start());
        assertBanner(Robolectric.buildActivity(ResultsActivity.class).setup().get());
    }

    @Test
    public void interstitialAtItsSlotUnlessPurchased() {
        playTo(14);
        // Reaching question 14 leaves the field null, while after storing "apppurchased" the same
        // play to 15 keeps it non-null.
        assertNull(QuizActivity.interstitialAd);
        ResultsTest.prefs().edit().putBoolean("apppurchased", true).commit();
        playTo(15);
        assertNotNull(QuizActivity.interstitialAd);
    }

    @Test
    public void storedConsentAsksForNonPersonalizedAds() {
        ResultsTest.prefs().edit().putInt("euconsent", 1).commit();
        QuizTest.start();
        // A stored "euconsent" of 1 shows up as "npa" = "1" in the network extras that the
        // interstitial request's builder keeps.
        assertEquals("1", QuizActivity.interstitialAdRequest.builder.networkExtras.getString("npa"));
    }

    @Test
    public void mobileAdsStartsOnceAndReleasesWaitingListeners() {
        MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
        QuizTest.start();
        // One start leaves the manager initialized, no longer initializing and with no listener
        // waiting, and a second start adds none.
        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
        assertTrue(ads.listeners.isEmpty());
        QuizTest.start();
        assertTrue(ads.listeners.isEmpty());
        // Forcing "initializing" on with "initialized" off makes the next start queue exactly one
        // listener and leaves the manager uninitialized.
        ads.initialized = false;
        ads.initializing = true;
        QuizTest.start();
        assertEquals(1, ads.listeners.size());
        assertFalse(ads.initialized);
    }
}
