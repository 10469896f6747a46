// Stand-in for Mobile Ads' AdSize: an anchored adaptive banner, the screen's width by a height
// that grows with it, in dp.
package k1;

import android.content.Context;

public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
