package com.fenrivan.wildanimalstrivia;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the main screen: closes the drawer when it is open, else Back goes on as it would
 * without this callback.
 */
public final class MainBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.drawerLayout.isOpen()) {
            activity.drawerLayout.closeDrawers(false);
        } else {
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
