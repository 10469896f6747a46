// Stand-in for Play Billing's AcknowledgePurchaseParams.
package V0;

public final class a_2 {
    /** Purchase token. */
    public String t;
}
