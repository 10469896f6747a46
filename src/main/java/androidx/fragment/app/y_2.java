package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.fenrivan.wildanimalstrivia.MainActivity;

/**
 * Back on the main screen: closes the drawer when it is open, else Back goes on as it would
 * without this callback.
 */
public final class y_2 extends OnBackPressedCallback {
    public final MainActivity activity;

    public y_2(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.drawerLayout.isOpen()) {
            activity.drawerLayout.d(false);
        } else {
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
