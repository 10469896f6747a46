// Stand-in for Mobile Ads' start-up manager. c(context) connects the ad service, b(context) starts
// it; once started it tells each waiting AdsInitializationListener.
package q1;

import android.content.Context;

import com.fenrivan.wildanimalstrivia.AdsInitializationListener;

import java.util.ArrayList;

public final class D0_2 {
    private static final D0_2 instance = new D0_2();

    /** Lock over b, c and d. */
    public final Object a = new Object();
    /** Listeners waiting for the start to finish. */
    public final ArrayList<AdsInitializationListener> b = new ArrayList<>();
    /** Starting. */
    public boolean c;
    /** Started. */
    public boolean d;
    /** Lock over the start itself. */
    public final Object e = new Object();
    /** The ad service. */
    public K_2 f;

    public static D0_2 e() {
        return instance;
    }

    /** Whether the start has finished. */
    public boolean d() {
        synchronized (a) {
            return d;
        }
    }

    public void c(Context context) {
        if (f == null) {
            f = new K_2();
        }
    }

    public void b(Context context) {
        f.initCallback.run();
    }

    /** Called back by the ad service once it has started. */
    public void started() {
        ArrayList<AdsInitializationListener> waiting;
        synchronized (a) {
            d = true;
            c = false;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (AdsInitializationListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
