// Stand-in for Play Billing's BillingResult.
package V0;

public final class f_2 {
    /** Response code: 0 OK, 1 user cancelled, 7 already owned, -1 disconnected, -3 time-out. */
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
