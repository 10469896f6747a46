// Stand-in for androidx.drawerlayout's DrawerListener: told when the drawer opens and closes.
package drawer;

import android.view.View;

public interface DrawerEventListener {
    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);
}
