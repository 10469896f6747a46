package com.fenrivan.wildanimalstrivia;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.android.play.core.install.zza;

/**
 * Reacts to install state changes. Once the update is downloaded, it asks the user whether to
 * install it.
 */
public final class InAppUpdateListener {
    public final update.InAppUpdateHelper updateManager;

    public InAppUpdateListener(update.InAppUpdateHelper updateManager) {
        this.updateManager = updateManager;
    }

    @SuppressLint("LogNotTimber")
    public final void onInstallStateUpdated(zza state) {
        update.InAppUpdateHelper updateManager = this.updateManager;
        // 11 = update downloaded
        if (state.a == 11) {
            Log.d("ContentValues", ">>>>> InAppUpdate->InstallStateUpdatedListener->InstallStatus.DOWNLOADED");

            // The host in updateManager.activity must be a MainActivity, or this cast throws
            // ClassCastException.
            V0.s_2 alertDialogBuilder = new V0.s_2((MainActivity) updateManager.activity, R.style.ThemeOverlay_MaterialComponents_HourglassDialog);
            g.d_2 dialogParams = (g.d_2) alertDialogBuilder.u;
            dialogParams.c = R.drawable.ic_info;
            dialogParams.e = "Update Available";
            dialogParams.g = "Install Update?";
            // "Yes" runs mode 0 of ResultsDialogClickListener, which completes the update. "No"
            // takes no action.
            ResultsDialogClickListener installListener = new ResultsDialogClickListener(updateManager, 0);
            dialogParams.h = "Yes";
            dialogParams.i = installListener;
            EmptyDialogClickListener dismissListener = new EmptyDialogClickListener(0);
            dialogParams.j = "No";
            dialogParams.k = dismissListener;
            dialogParams.l = false;

            alertDialogBuilder.g().show();
        }
    }
}
