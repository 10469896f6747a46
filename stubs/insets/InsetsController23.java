// Stand-in for androidx.core's WindowInsetsControllerCompat on API 23 to 25.
package insets;

import android.view.Window;

import keyboard.SoftKeyboardController;

public class InsetsController23 extends InsetsController {
    public InsetsController23(Window window, SoftKeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
