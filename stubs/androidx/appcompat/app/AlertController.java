// Stand-in for androidx.appcompat's AlertController.AlertParams: what the dialog shows.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    /**
     * Constructed without a Context, unlike androidx's AlertParams, which takes one.
     */
    public static final class AlertParams {
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
    }
}
