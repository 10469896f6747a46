// Stand-in for Mobile Ads' service registry (B) and its activity utilities (c).
package p1;

import t1.D_2;

public final class j_2 {
    public static final j_2 B = new j_2();
    public final D_2 c = new D_2();
}
