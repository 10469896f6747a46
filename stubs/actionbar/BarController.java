// Stand-in for androidx.appcompat's ActionBar: hands on to the framework's action bar.
package actionbar;

import android.app.ActionBar;

public final class BarController {
    public final ActionBar actionBar;

    public BarController(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows the menu icon on the home button, the one that opens the drawer. */
    public void setHomeIndicator() {
        actionBar.setHomeAsUpIndicator(android.R.drawable.ic_menu_sort_by_size);
    }
}
