// Stand-in for Play Core's AppUpdateManager. No newer version is offered unless a test offers one
// (AppUpdateService.updateAvailable); the update flow then downloads it at once and tells the listeners 11.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.install.zza;

public final class UpdateManager {
    public static final String UPDATE_FLOW = "appupdate.UPDATE_FLOW";

    public final UpdateListeners listeners = new UpdateListeners();
    public final Context context;
    public final AppUpdateService service;

    public UpdateManager(Context context) {
        this.context = context.getApplicationContext();
        this.service = new AppUpdateService();
    }

    public boolean isUpdateAvailable() {
        return AppUpdateService.updateAvailable;
    }

    public void startUpdateFlowForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(UPDATE_FLOW), requestCode);
        listeners.tell(new zza(11));
    }
}
