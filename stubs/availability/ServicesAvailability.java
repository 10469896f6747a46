// Stand-in for Play services' GoogleApiAvailability: services are available (0) unless a test sets
// another status.
package availability;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ServicesAvailability {
    public static final ServicesAvailability instance = new ServicesAvailability();
    public static int status;

    public int isAvailable(Context context, int minimumVersion) {
        return status;
    }

    /** The error dialog for a status, with its request code. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage("Google Play services is not available (error " + errorCode + ").")
                .setPositiveButton("OK", null)
                .setOnCancelListener(cancelListener)
                .create();
    }
}
