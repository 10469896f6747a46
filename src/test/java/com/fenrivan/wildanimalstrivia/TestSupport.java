package com.fenrivan.wildanimalstrivia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the Robolectric tests: the app's and the stand-ins' static state is reset before each
 * test, since the sandbox keeps static fields from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    @Before
    public final void resetStaticState() {
        QuizActivity.strikes = 0;
        QuizActivity.interstitialAd = null;
        QuizActivity.interstitialAdRequest = null;
        MainActivity.billingClient = null;
        MainActivity.billingListener = null;
        games.GamesSdk.application = null;
        games.GamesSdk.signedIn = false;
        games.GamesSdk.scores.clear();
        billing.BillingService.owned.clear();
        billing.BillingService.flowResult = new V0.f_2(1);
        billing.BillingService.flowPurchases = null;
        appupdate.AppUpdateService.updateAvailable = false;
        availability.ServicesAvailability.status = 0;
        consent.ComponentHolder.instance = null;
        q1.D0_2 ads = q1.D0_2.e();
        ads.c = false;
        ads.d = false;
        ads.b.clear();
        ads.f = null;
    }

    /** Runs what the main looper has due within the given time. */
    static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
