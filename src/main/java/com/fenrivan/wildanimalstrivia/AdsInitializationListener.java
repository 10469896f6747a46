package com.fenrivan.wildanimalstrivia;

import android.util.Log;

/**
 * Told by the Mobile Ads SDK once its start-up has finished.
 */
public final class AdsInitializationListener {
    public final void onInitializationComplete() {
        Log.d("QuizActivity", ">>>>> Mobile Ads initialized");
    }
}
