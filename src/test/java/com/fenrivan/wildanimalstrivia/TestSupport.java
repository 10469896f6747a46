package com.fenrivan.wildanimalstrivia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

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
        MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
        ads.initializing = false;
        ads.initialized = false;
        ads.listeners.clear();
        ads.service = null;
    }

    /** Runs what the main looper has due within the given time. */
    static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
