/*
 * Receives the product list that NavigationItemListener.onProductsQueried requests through
 * billingClient.f, and reports failures of the achievements screen. A non-empty list makes its
 * first element the shared MainActivity.billingListener and then starts a query for "inapp"
 * purchases. An empty list can at most clear the purchased state. onFailure shows a short toast
 * and, in debug builds, writes a log line.
 */
package com.fenrivan.wildanimalstrivia;

import V0.A_2;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import tasks.OnFailureListener;

public final class AchievementsCallback implements V0.j_2, OnFailureListener {
    public final MainActivity activity;

    public AchievementsCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void c(ArrayList productDetailsList) {

        if (!productDetailsList.isEmpty()) {
            // Only the first element is kept, and any later elements are ignored.
            MainActivity.billingListener = (billing.BillingListener) productDetailsList.get(0);
            billing.BillingService billingClient2 = MainActivity.billingClient;
            final V0.k_2 purchasesListener = new callbacks.SharedCallback(this, 16);
            // When the client is not ready, the listener is called directly with A_2.j and a null
            // list, so it hears back without a query being made.
            if (!billingClient2.isReady()) {
                V0.f_2 result = A_2.j;
                billingClient2.y(2, 11, result);
                purchasesListener.l(result, null);
            } else if (billing.BillingService.h(new A1.e(billingClient2, "inapp", purchasesListener), 30000L, new c3.a_2(billingClient2, 18, purchasesListener), billingClient2.w(), billingClient2.l()) == null) {
                V0.f_2 result = billingClient2.i();
                billingClient2.y(25, 11, result);
                purchasesListener.l(result, null);
            }

        } else if (MainActivity.billingListener.c.equals("purchase_app")) {
            // Reached on an empty list. billingListener must already have been set by an earlier
            // call, because its c field is read here.
            this.activity.setAppPurchased(false);
        }

    }

    @Override
    public void onFailure(Exception exception) {
        final MainActivity mainActivity = this.activity;
        if (!mainActivity.isFinishing()) {
            String message = "Show Achievements Failed:" + exception.getMessage();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(mainActivity, message, 0);
            toast.show();
            if (mainActivity.isDebug) {
                message = ">>>>> onShowAchievementsRequested -> failed -> " + exception.getMessage();
                Log.d("MainActivity", message);
            }
        }
    }

}
