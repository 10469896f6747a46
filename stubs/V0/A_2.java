// Stand-in for Play Billing's table of results.
package V0;

public final class A_2 {
    /** Service disconnected. */
    public static final f_2 j = new f_2(-1);
}
