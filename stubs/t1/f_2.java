// Stand-in for Mobile Ads' debug menu owner: its context (a); b() shows the menu.
package t1;

import android.app.AlertDialog;
import android.content.Context;

public final class f_2 {
    public final Context a;

    public f_2(Context a) {
        this.a = a;
    }

    public void b() {
        new AlertDialog.Builder(a).setTitle("Ad debug menu").show();
    }
}
