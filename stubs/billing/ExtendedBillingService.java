// Stand-in for Play Billing's client with extended features: the same as BillingService here.
package billing;

import android.content.Context;

import com.fenrivan.wildanimalstrivia.PurchaseListener;

import requests.TypedRequest;

public final class ExtendedBillingService extends BillingService {
    public ExtendedBillingService(TypedRequest pendingPurchases, Context context, PurchaseListener listener) {
        super(pendingPurchases, context, listener);
    }

    public ExtendedBillingService(TypedRequest pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
