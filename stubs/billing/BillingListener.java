// Stand-in for Play Billing's ProductDetails.
package billing;

public final class BillingListener {
    public final String c;
    public final String productType;

    public BillingListener(String productId, String productType) {
        this.c = productId;
        this.productType = productType;
    }
}
