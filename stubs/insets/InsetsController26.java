// Stand-in for androidx.core's WindowInsetsControllerCompat on API 26 to 29.
package insets;

import android.view.Window;

import keyboard.SoftKeyboardController;

public class InsetsController26 extends InsetsController23 {
    public InsetsController26(Window window, SoftKeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
