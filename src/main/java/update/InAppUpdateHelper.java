package update;

import android.util.Log;

import appupdate.UpdateManager;

import com.fenrivan.wildanimalstrivia.InAppUpdateListener;
import com.fenrivan.wildanimalstrivia.MainActivity;

/**
 * Checks for a newer version of the app and starts its flexible update flow (request 500);
 * InAppUpdateListener asks to install it once it has downloaded.
 */
public final class InAppUpdateHelper {
    public final MainActivity activity;
    public final UpdateManager updateManager;
    public final InAppUpdateListener installListener;

    public InAppUpdateHelper(MainActivity activity) {
        this.activity = activity;
        this.updateManager = new UpdateManager(activity);
        this.installListener = new InAppUpdateListener(this);
    }

    public final void checkForUpdate() {
        updateManager.listeners.register(installListener);
        if (updateManager.isUpdateAvailable()) {
            Log.d("ContentValues", ">>>>> InAppUpdate->checkForUpdate->UPDATE_AVAILABLE");
            updateManager.startUpdateFlowForResult(activity, 500);
        }
    }
}
