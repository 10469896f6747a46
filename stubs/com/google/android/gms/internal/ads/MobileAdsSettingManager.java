// Stand-in for Mobile Ads' start-up manager. connect(context) connects the ad service,
// start(context) starts it; once started it tells each waiting AdsInitializationListener.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.fenrivan.wildanimalstrivia.AdsInitializationListener;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    /** Lock over listeners, initializing and initialized. */
    public final Object lock = new Object();
    /** Listeners waiting for the start to finish. */
    public final ArrayList<AdsInitializationListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    /** Lock over the start itself. */
    public final Object startLock = new Object();
    /** The ad service. */
    public AdsService service;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }

    public void connect(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void start(Context context) {
        service.initCallback.run();
    }

    /** Called back by the ad service once it has started. */
    public void started() {
        ArrayList<AdsInitializationListener> waiting;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (AdsInitializationListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
