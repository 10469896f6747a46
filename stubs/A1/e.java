// Stand-in for Play Billing's owned-purchases query task: answers the owned purchases on the main
// thread.
package A1;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import billing.BillingService;

public final class e implements Callable<Object> {
    public final BillingService service;
    public final String productType;
    public final V0.k_2 listener;

    public e(BillingService service, String productType, V0.k_2 listener) {
        this.service = service;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        ArrayList<Object> purchases = new ArrayList<>(BillingService.owned);
        service.w().post(() -> listener.l(new V0.f_2(0), purchases));
        return null;
    }
}
