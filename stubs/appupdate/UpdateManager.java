// Stand-in for Play Core's AppUpdateManager. No newer version is offered unless a test offers one
// (V2.j_2.updateAvailable); the update flow then downloads it at once and tells the listeners 11.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.install.zza;

public final class UpdateManager {
    public static final String UPDATE_FLOW = "appupdate.UPDATE_FLOW";

    public final UpdateListeners listeners = new UpdateListeners();
    public final Context c;
    public final V2.j_2 a;

    public UpdateManager(Context context) {
        this.c = context.getApplicationContext();
        this.a = new V2.j_2();
    }

    public boolean isUpdateAvailable() {
        return V2.j_2.updateAvailable;
    }

    public void startUpdateFlowForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(UPDATE_FLOW), requestCode);
        listeners.tell(new zza(11));
    }
}
