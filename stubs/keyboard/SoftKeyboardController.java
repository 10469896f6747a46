// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: the view whose keyboard it controls.
package keyboard;

import android.view.View;

public final class SoftKeyboardController {
    public final View view;

    public SoftKeyboardController(View view) {
        this.view = view;
    }
}
