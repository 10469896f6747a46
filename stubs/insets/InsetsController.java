// Stand-in for androidx.core's WindowInsetsControllerCompat: hides the system bars, through the
// window's insets controller on API 30 and up, else through the decor view's flags.
package insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import keyboard.SoftKeyboardController;

/**
 * Hides the system bars through the given WindowInsetsController, or, when built from a window, by
 * adding fullscreen, hide-navigation and immersive-sticky flags to its decor view.
 */
public class InsetsController {
    public Window window;
    private final WindowInsetsController controller;
    public final SoftKeyboardController keyboardController;

    public InsetsController(WindowInsetsController controller, SoftKeyboardController keyboardController) {
        this.controller = controller;
        this.keyboardController = keyboardController;
    }

    public InsetsController(Window window, SoftKeyboardController keyboardController) {
        this.window = window;
        this.controller = null;
        this.keyboardController = keyboardController;
    }

    public final void hideBars() {
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsets.Type.systemBars());
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
