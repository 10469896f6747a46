// Stand-in for Material's OnNavigationItemSelectedListener: told of a tap on a drawer item.
package K2;

import android.view.MenuItem;

public interface e {
    void d(MenuItem menuItem);
}
