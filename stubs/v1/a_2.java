// Stand-in for Mobile Ads' InterstitialAd: loads at once; shown, it closes at once.
package v1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.la;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, k1.e request, D1.b_2 callback) {
        callback.d(new la());
    }

    /** Shows the ad. */
    public abstract void b(Activity activity);
}
