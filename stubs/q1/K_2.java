// Stand-in for the Mobile Ads service that an ad or the start-up manager talks to: keeps the
// start-up callback, the adapter settings and the full-screen content callback.
package q1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.cm;
import com.fenrivan.wildanimalstrivia.AdDismissedCallback;

public final class K_2 {
    /** The full-screen content callback. */
    public AdDismissedCallback t;
    Runnable initCallback;
    Ta adapters;

    /** Sets the full-screen content callback. */
    public void U1(s_2 callback) throws RemoteException {
        t = callback.a;
    }

    /** Sets the callback told when the service has started. */
    public void J2(cm callback) throws RemoteException {
        initCallback = callback;
    }

    /** Sets the mediation adapters. */
    public void y0(Ta adapters) throws RemoteException {
        this.adapters = adapters;
    }
}
