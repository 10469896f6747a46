// Stand-in for Play Billing's element checks.
package X1;

public final class g_2 {
    /** Checks that the first n items of the array are not null. */
    public static Object[] b(int n, Object[] items) {
        for (int i = 0; i < n; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return items;
    }
}
