package consent;

import android.app.Application;
import android.view.MenuItem;

import com.fenrivan.wildanimalstrivia.MainActivity;
import com.fenrivan.wildanimalstrivia.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Two roles. With an Application it is the consent SDK's holder of the consent information
 * provider, one for the process (instance). With mode 22 it is the drawer listener of the "G"
 * build: each tap closes the drawer; Quit and Sound act as in NavigationItemListener.
 */
public final class ComponentHolder implements NavigationView.OnNavigationItemSelectedListener {
    public static ComponentHolder instance;

    public final Object provider;
    public final MainActivity activity;
    public final NavigationView navigationView;
    public final int mode;
    public final boolean flag;

    public ComponentHolder(Application application) {
        this.provider = new Provider();
        this.activity = null;
        this.navigationView = null;
        this.mode = 0;
        this.flag = false;
    }

    public ComponentHolder(MainActivity activity, NavigationView navigationView, int mode, boolean flag) {
        this.provider = null;
        this.activity = activity;
        this.navigationView = navigationView;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void onNavigationItemSelected(MenuItem menuItem) {
        menuItem.setChecked(true);
        this.activity.drawerLayout.closeDrawers(false);
        switch (menuItem.getItemId()) {
            case R.id.nav_quit:
                this.activity.finish();
                return;
            case R.id.nav_sound:
                MainActivity.toggleSound(this.activity);
                return;
            default:
                return;
        }
    }
}
