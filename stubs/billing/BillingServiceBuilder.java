// Stand-in for Play Billing's BillingClient.Builder.
package billing;

import android.content.Context;

public final class BillingServiceBuilder {
    public final Context context;
    public Object listener;
    public Object pendingPurchases;

    public BillingServiceBuilder(Context context) {
        this.context = context;
    }

    public boolean isExtendedEnabled() {
        return false;
    }
}
