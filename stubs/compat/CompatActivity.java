// Stand-in for androidx.appcompat's AppCompatActivity: the framework Activity with a toolbar as its
// action bar and a Back dispatcher.
package compat;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

import actionbar.BarController;

public class CompatActivity extends Activity {
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this::finishAfterBack);

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public BarController getSupportActionBar() {
        return getActionBar() == null ? null : new BarController(getActionBar());
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    private void finishAfterBack() {
        super.onBackPressed();
    }
}
