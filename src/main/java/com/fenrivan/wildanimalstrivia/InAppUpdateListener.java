/*
 * Reacts to install-state updates from the in-app update flow. Only state code 11 leads anywhere:
 * it shows a dialog on the helper's activity asking whether to install. Yes hands the same helper
 * to a ResultsDialogClickListener in mode 0, which completes the update, and No uses an
 * EmptyDialogClickListener. Every other state code is ignored.
 */
package com.fenrivan.wildanimalstrivia;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.install.zza;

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

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(updateManager.activity, R.style.ThemeOverlay_MaterialComponents_HourglassDialog);
            // The fields are written directly on the builder's AlertParams, which the builder's
            // setters would also fill.
            AlertController.AlertParams dialogParams = alertDialogBuilder.P;
            dialogParams.mIconId = R.drawable.ic_info;
            dialogParams.mTitle = "Update Available";
            dialogParams.mMessage = "Install Update?";
            ResultsDialogClickListener installListener = new ResultsDialogClickListener(updateManager, 0);
            dialogParams.mPositiveButtonText = "Yes";
            dialogParams.mPositiveButtonListener = installListener;
            EmptyDialogClickListener dismissListener = new EmptyDialogClickListener(0);
            dialogParams.mNegativeButtonText = "No";
            dialogParams.mNegativeButtonListener = dismissListener;
            // Because the dialog is not cancelable, back or an outside tap cannot dismiss it; the
            // user must pick Yes or No.
            dialogParams.mCancelable = false;

            alertDialogBuilder.create().show();
        }
    }
}
