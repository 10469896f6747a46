// Stand-in for Play Billing's immutable-list factory.
package b3;

import java.util.Arrays;

public final class d_2 {
    public static final b_2 u = new b_2();

    /** The first n items of the array, as an immutable list. */
    public static h e(int n, Object[] items) {
        return n == 0 ? u : new h(Arrays.copyOf(items, n));
    }
}
