// Stand-in for Play Core's connection to the update service; its work runs on the main thread.
package W2;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
