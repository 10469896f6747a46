// Stand-in for androidx.appcompat's AlertDialog.Builder: fills the parameters in u, then g()
// builds a framework AlertDialog from them.
package V0;

import android.app.AlertDialog;
import android.content.Context;

public final class s_2 {
    public final Object u = new g.d_2();
    private final Context context;
    private final int theme;

    public s_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertDialog g() {
        g.d_2 params = (g.d_2) u;
        return new AlertDialog.Builder(context, theme)
                .setIcon(params.c)
                .setTitle(params.e)
                .setMessage(params.g)
                .setPositiveButton(params.h, params.i)
                .setNegativeButton(params.j, params.k)
                .setCancelable(params.l)
                .create();
    }
}
