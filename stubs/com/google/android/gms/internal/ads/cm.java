// Stand-in for Mobile Ads' start-up callback (mode 1): tells the manager that the service started.
package com.google.android.gms.internal.ads;

import q1.D0_2;

public final class cm implements Runnable {
    public final D0_2 manager;
    public final int mode;

    public cm(D0_2 manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.started();
    }
}
