// Stand-in for Play Core's connection to the update service; its work runs on the main thread.
package appupdate;

import android.os.Handler;
import android.os.Looper;

public final class UpdateServiceConnection {
    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
