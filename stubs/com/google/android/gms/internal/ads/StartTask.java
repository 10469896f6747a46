// Stand-in for Mobile Ads' start task for a background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Runs manager.start(context); the mode is kept but never read.
 */
public final class StartTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int mode;

    public StartTask(MobileAdsSettingManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.start(context);
    }
}
