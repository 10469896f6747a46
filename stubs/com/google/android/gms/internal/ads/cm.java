// Stand-in for Mobile Ads' start-up callback (mode 1): tells the manager that the service started.
package com.google.android.gms.internal.ads;

public final class cm implements Runnable {
    public final MobileAdsSettingManager manager;
    public final int mode;

    public cm(MobileAdsSettingManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.started();
    }
}
