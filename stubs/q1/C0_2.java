// Stand-in for Mobile Ads' start task for a background executor.
package q1;

import android.content.Context;

public final class C0_2 implements Runnable {
    public final D0_2 manager;
    public final Context context;
    public final int mode;

    public C0_2(D0_2 manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
