/*
 * Carries out the action of several dialogs, chosen by a mode passed in with the target. The
 * actions are completing a downloaded in-app update, handing a loaded rewarded ad to the quiz
 * screen, recording a chosen index, showing the debug menu, or opening a fixed page.
 * InAppUpdateListener uses mode 0 for its Yes button.
 */
package com.fenrivan.wildanimalstrivia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.ActivityUtils;
import com.google.android.gms.internal.ads.DebugMenu;
import com.google.android.gms.internal.ads.fd;

import java.util.concurrent.atomic.AtomicInteger;

import appupdate.AppUpdateService;
import appupdate.InstallException;
import appupdate.PlayCoreLogger;
import appupdate.UpdateServiceConnection;
import appupdate.UpdateServiceTask;

import tasks.Tasks;

/**
 * One listener shared by several dialogs. mode fixes what target must be: 0 the update holder, 1 a
 * QuizActivity, 2 an AtomicInteger, 3 a DebugMenu, and any other value a Context. A mismatched target
 * throws ClassCastException.
 */
public final class ResultsDialogClickListener implements DialogInterface.OnClickListener  {
    public final int mode;
    public final Object target;

    public ResultsDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @SuppressLint("LogNotTimber")
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                {
                    update.InAppUpdateHelper updateManager = (update.InAppUpdateHelper) this.target;
                    appupdate.UpdateManager updateService = (appupdate.UpdateManager) updateManager.updateManager;
                    InAppUpdateListener updateListener = (InAppUpdateListener) updateManager.installListener;
                    // The install listener is unregistered first, under the manager's lock, so it
                    // stops receiving install-state updates before the update is completed.
                    synchronized (updateService) {
                        updateService.listeners.unregister(updateListener);
                    }

                    appupdate.UpdateManager completingService = (appupdate.UpdateManager) updateManager.updateManager;
                    String packageName = completingService.context.getPackageName();
                    AppUpdateService updateClient = completingService.service;
                    UpdateServiceConnection connection = updateClient.connection;
                    // With no service connection, error -9 is logged when ERROR is loggable for
                    // the "PlayCore" tag, and a task failed with InstallException(-9) is created.
                    // Nothing is posted in that case.
                    if (connection == null) {
                        Object[] errorArgs = {-9};
                        PlayCoreLogger logger = AppUpdateService.logger;
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", errorArgs));
                        }
                        Tasks.forException(new InstallException(-9));
                    } else {
                        Object[] logArgs = {packageName};
                        AppUpdateService.logger.info("completeUpdate(%s)", logArgs);
                        tasks.TaskSource taskSource = new tasks.TaskSource();
                        // Both tasks share one TaskSource. The inner task carries the package name
                        // and is passed to the outer task, which runs on the connection's handler.
                        UpdateServiceTask completeTask = new UpdateServiceTask(updateClient, taskSource, taskSource, packageName, 1);
                        UpdateServiceTask postedTask = new UpdateServiceTask(connection, taskSource, taskSource, completeTask, 2);
                        connection.getHandler().post(postedTask);
                    }
                    return;
                }
            case 1:
                {
                    QuizActivity quizActivity = (QuizActivity) this.target;
                    fd rewardedAd = quizActivity.rewardedAd;
                    // A null rewardedAd means no ad has loaded, and the click then only logs.
                    // Otherwise the dismissal callback is stored on the ad before b is called with
                    // the quiz activity.
                    if (rewardedAd != null) {
                        AdDismissedCallback closeListener = new AdDismissedCallback(quizActivity, 1);

                        rewardedAd.c.fullScreenContentCallback = closeListener;
                        rewardedAd.b(quizActivity, new callbacks.SharedCallback(quizActivity, 18));
                    } else {
                        Log.d("TAG",">>>>> showRewardedAd-> The rewarded ad wasn't ready yet.");
                    }
                    return;
                }
            case 2:
                ((AtomicInteger) this.target).set(which);
                return;
            case 3:
                ((DebugMenu) this.target).show();
                return;
            default:
                {
                    // Any mode other than 0 to 3 opens this fixed page in the given Context.
                    ActivityUtils.openLink((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                    return;
                }
        }
    }

}
