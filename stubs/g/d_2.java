// Stand-in for androidx.appcompat's AlertController.AlertParams: what the dialog shows.
package g;

import android.content.DialogInterface;

public final class d_2 {
    /** Icon drawable id. */
    public int c;
    /** Title. */
    public CharSequence e;
    /** Message. */
    public CharSequence g;
    /** Positive button text and listener. */
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    /** Negative button text and listener. */
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public boolean l = true;
}
