// Stand-in for Mobile Ads' client singleton (d) and its flag store (c).
package q1;

import com.google.android.gms.internal.ads.N7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    /** The value of a flag. */
    public Object a(N7 flag) {
        return flag.value;
    }
}
