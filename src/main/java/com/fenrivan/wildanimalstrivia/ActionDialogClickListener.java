/*
 * Handles a dialog button press in one of two ways that the constructor fixes: it either starts a
 * product-details query for two in-app items through MainActivity's shared billing client, or it
 * opens the system share chooser for a text. onClick reads mode and then casts payload and owner
 * to the types that constructor stored. The three fields are therefore only meaningful as a set.
 */
package com.fenrivan.wildanimalstrivia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.internal.ads.ActivityUtils;
import com.google.android.gms.internal.ads.DebugMenu;

/**
 * The constructor fixes the mode. Mode 0 (MainActivity, Activity) queries billing details for two
 * in-app products. Mode 1 (DebugMenu, String) shares the string as plain text.
 */
public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object owner;

    public ActionDialogClickListener(MainActivity payload, Activity owner) {
        this.mode = 0;
        this.payload = payload;
        this.owner = owner;
    }

    public ActionDialogClickListener(DebugMenu owner, String payload) {
        this.mode = 1;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The constructors only set 0 or 1, so the default branch is reached only through the
        // DebugMenu constructor.
        switch (this.mode) {
            case 0:
                {
                    MainActivity activity = (MainActivity) this.payload;
                    // stringState is written before the query is sent, whatever the query later
                    // returns.
                    activity.stringState = "purchase_app";
                    V0.l_2 purchaseAppBuilder = new V0.l_2();
                    // Each product entry is built from an id plus the type "inapp"; the two ids
                    // here are "purchase_app" and "clear_strikes".
                    purchaseAppBuilder.a = "purchase_app";
                    purchaseAppBuilder.b = "inapp";
                    V0.m_2 purchaseAppProduct = purchaseAppBuilder.a();
                    V0.l_2 clearStrikesBuilder = new V0.l_2();
                    clearStrikesBuilder.a = "clear_strikes";
                    clearStrikesBuilder.b = "inapp";
                    V0.m_2 clearStrikesProduct = clearStrikesBuilder.a();
                    b3.b_2 emptyList = b3.d_2.u;
                    Object[] products = {purchaseAppProduct, clearStrikesProduct};
                    X1.g_2.b(2, products);
                    b3.h productList = b3.d_2.e(2, products);
                    A2.h queryProductDetailsParams = new A2.h();
                    queryProductDetailsParams.s(productList);
                    // This guard throws IllegalArgumentException if the params' list is still null
                    // after s, so no query goes out without products.
                    if (queryProductDetailsParams.t == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    callbacks.SharedCallback params = new callbacks.SharedCallback(queryProductDetailsParams);
                    // The details listener receives both the MainActivity and the Activity held in
                    // owner.
                    MainActivity.billingClient.f(params, new ProductDetailsListener(activity, (Activity) this.owner));
                    return;
                }
            default:
                {
                    DebugMenu shareOwner = (DebugMenu) this.owner;
                    // The chooser wraps a SEND intent of type text/plain that carries payload as
                    // EXTRA_TEXT. It is started from the DebugMenu's context.
                    Intent intent = Intent.createChooser(
                            new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (String) this.payload), "Share via");
                    ActivityUtils.startActivity(shareOwner.context, intent);
                    return;
                }
        }
    }
}
