// Stand-in for Play Billing's empty immutable list.
package b3;

public final class b_2 extends h {
    b_2() {
        super(new Object[0]);
    }
}
