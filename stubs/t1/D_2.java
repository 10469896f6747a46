// Stand-in for Mobile Ads' activity utilities: start an Intent, open a link.
package t1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class D_2 {
    public static void p(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void q(Context context, Uri uri) {
        p(context, new Intent(Intent.ACTION_VIEW, uri));
    }
}
