package com.fenrivan.wildanimalstrivia;

import android.app.Activity;

import billing.BillingListener;

import java.util.ArrayList;

import games.AuthenticationResult;

import tasks.OnCompleteListener;

/**
 * Mode 7 (a ResultsActivity) takes the sign-in check into authenticated. The other role (a
 * MainActivity and the activity to show the purchase on) takes the queried product details,
 * keeps those of "purchase_app" and starts its purchase flow.
 */
public final class ProductDetailsListener implements OnCompleteListener, V0.j_2 {
    public final int mode;
    public final Object owner;
    public final Activity purchaseActivity;

    public ProductDetailsListener(ResultsActivity activity, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.purchaseActivity = null;
    }

    public ProductDetailsListener(MainActivity activity, Activity purchaseActivity) {
        this.mode = 0;
        this.owner = activity;
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public void onComplete(tasks.TaskResult task) {
        ((ResultsActivity) this.owner).authenticated = task.isSuccessful() && ((AuthenticationResult) task.getResult()).authenticated;
    }

    @Override
    public void c(ArrayList productDetailsList) {
        for (Object details : productDetailsList) {
            if (((BillingListener) details).c.equals("purchase_app")) {
                MainActivity.billingListener = (BillingListener) details;
                MainActivity.billingClient.launchBillingFlow(this.purchaseActivity, MainActivity.billingListener);
            }
        }
    }
}
