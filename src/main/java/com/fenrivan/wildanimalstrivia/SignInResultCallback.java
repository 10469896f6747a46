/*
 * Applies the result of a Play Games authentication task to MainActivity. isSignedIn becomes true
 * only when the task succeeded and its result reports authenticated, and the sign-in menu is
 * refreshed afterwards. Mode 0 does this silently. Any other mode also shows a toast and logs the
 * outcome of an explicit sign-in.
 */
package com.fenrivan.wildanimalstrivia;

import android.util.Log;
import android.widget.Toast;

import games.AuthenticationResult;

import tasks.OnCompleteListener;

public final class SignInResultCallback implements OnCompleteListener {
    public final int mode;
    public final MainActivity activity;

    public SignInResultCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete(tasks.TaskResult task) {
        // A nonzero mode is the explicit sign-in path, which adds toasts; mode 0 is the silent
        // check.
        if (this.mode  != 0) {

            MainActivity activity = this.activity;
            Log.d("MainActivity", ">>>>>startSignInIntent-> play games sign in end result: "
                    + (task.isSuccessful() && ((AuthenticationResult) task.getResult()).authenticated));
            // getResult is read only after isSuccessful, so a failed task falls into the else
            // branch.
            if (task.isSuccessful() && ((AuthenticationResult) task.getResult()).authenticated) {
                //user has authenticated/signed into play games services
                if (!activity.isFinishing()) {
                    // The toast is skipped once the activity is finishing.
                    Toast.makeText(activity,
                            "Signed In To Play Games", Toast.LENGTH_LONG).show();
                }
                activity.isSignedIn = true;
                Log.d("MainActivity", ">>>>> startSignInIntent->sign in successful");

                // In every branch, isSignedIn is set before updateSignInOutMenu, so the menu reads
                // the new value.
                activity.updateSignInOutMenu();
            } else {
                activity.isSignedIn = false;
                if (!activity.isFinishing()) {
                    Toast.makeText(activity,
                            "Sign In To Play Games Error! ", Toast.LENGTH_LONG).show();
                }
                Log.d("MainActivity", ">>>>> startSignInIntent->sign in failed!");
                activity.updateSignInOutMenu();
            }
        } else {
            MainActivity activity = this.activity;
            if (task.isSuccessful() && ((AuthenticationResult) task.getResult()).authenticated) {
                activity.isSignedIn = true;
                Log.d("MainActivity", ">>>>> isSignedIn -> isAuthenticated=true");
            } else {
                //user has not authenticated/signed into play games
                activity.isSignedIn = false;
                Log.d("MainActivity", ">>>>> isSignedIn -> isAuthenticated=false");
            }
            activity.updateSignInOutMenu();

        }
    }
}
