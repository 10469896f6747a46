// Stand-in for Mobile Ads' debug menu owner: its context; show() shows the menu.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class DebugMenu {
    public final Context context;

    public DebugMenu(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle("Ad debug menu").show();
    }
}
