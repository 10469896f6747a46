/*
 * Dialog button listener that stores an option number but takes no action on click, so a button
 * using it only closes its dialog. InAppUpdateListener passes 0 for its No button.
 */
package com.fenrivan.wildanimalstrivia;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public final int option;

    public EmptyDialogClickListener(int option) {
        this.option = option;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selectedOption = option;
    }

    private final void onSkip(DialogInterface dialog, int which) {
        //do nothing
    }
    private final void onIgnore(DialogInterface dialog, int which) {
        //do nothing
    }
    private final void onHide(DialogInterface dialog, int which) {
        //do nothing
    }
    private final void onClose(DialogInterface dialog, int which) {
        //do nothing
    }
}
