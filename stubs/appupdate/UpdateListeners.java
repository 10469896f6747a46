// Stand-in for Play Core's registry of install state listeners.
package appupdate;

import com.fenrivan.wildanimalstrivia.InAppUpdateListener;
import com.google.android.play.core.install.zza;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class UpdateListeners {
    /**
     * Holds only InAppUpdateListener, whereas Play Core registers any InstallStateUpdatedListener.
     */
    private final LinkedHashSet<InAppUpdateListener> registered = new LinkedHashSet<>();

    public synchronized void register(InAppUpdateListener listener) {
        registered.add(listener);
    }

    public synchronized void unregister(InAppUpdateListener listener) {
        registered.remove(listener);
    }

    public void tell(zza state) {
        ArrayList<InAppUpdateListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(registered);
        }
        for (InAppUpdateListener listener : listeners) {
            listener.onInstallStateUpdated(state);
        }
    }
}
