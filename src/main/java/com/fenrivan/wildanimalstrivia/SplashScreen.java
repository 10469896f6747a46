/*
 * Runs the splash screen. It goes full screen and hides the system bars, reads the debug flag from
 * a string resource, and spins its three logo images for one second. It then starts a
 * BackgroundTask bound to this activity.
 */
package com.fenrivan.wildanimalstrivia;

import insets.InsetsController;
import insets.InsetsController23;
import insets.InsetsController26;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;

import windows.WindowUtils;

public class SplashScreen extends Activity {

    public boolean isDebug;
    public ImageView logoTop, logoRight, logoLeft;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same full-screen setup as ResultsActivity: the platform controller hides the
        // status bar on API 30+, and the fullscreen flag is set before the layout on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setContentView(R.layout.activity_splash_screen);
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            //noinspection deprecation
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash_screen);
        }
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);

        // build the insets controller matching the running API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        keyboard.SoftKeyboardController decorViewWrapper = new keyboard.SoftKeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsController insetsControllerCompat;
        // The controller class depends on the API level: 30 and above, 26 to 29, 23 to 25, or
        // older. On 30+ the window is assigned after construction.
        if (sdkInt >= 30) {
            insetsControllerCompat = new InsetsController(window.getInsetsController(), decorViewWrapper);
            insetsControllerCompat.window = window;
        } else if (sdkInt >= 26) {
            insetsControllerCompat = new InsetsController26(window, decorViewWrapper);
        } else if (sdkInt >= 23) {
            insetsControllerCompat = new InsetsController23(window, decorViewWrapper);
        } else {
            insetsControllerCompat = new InsetsController(window, decorViewWrapper);
        }
        insetsControllerCompat.hideBars();

        // isDebug stays false unless debug starts with "Y".
        if (getString(R.string.debug).startsWith("Y")) {
            isDebug = true;
            Log.d("SplashScreen"
                    , ">>>>> isDebug=" + isDebug);
        }

        logoTop = findViewById(R.id.logo_top_splash);
        logoLeft = findViewById(R.id.logo_left_splash);
        logoRight = findViewById(R.id.logo_right_splash);

        // Positive rotation turns clockwise, so the top logo turns 180 degrees one way and the
        // side logos turn the other way. All three run together over 1000 ms.
        logoTop.animate().rotation(180f).setDuration(1000).start();
        logoLeft.animate().rotation(-180f).setDuration(1000).start();
        logoRight.animate().rotation(-180f).setDuration(1000).start();

        // BackgroundTask receives this activity and mode 0. It starts only after the views and
        // animations are set up.
        BackgroundTask backgroundTask = new BackgroundTask(this, 0);
        backgroundTask.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on pause removes the splash from the back stack, so back from the next screen
        // does not return here.
        finish();
    }
}
