// Stand-in for Play Billing's time-out of a purchases query (mode 18): answers a time-out result.
package c3;

import billing.BillingService;

public final class a_2 implements Runnable {
    public final BillingService service;
    public final int mode;
    public final V0.k_2 listener;

    public a_2(BillingService service, int mode, V0.k_2 listener) {
        this.service = service;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void run() {
        V0.f_2 result = new V0.f_2(-3);
        service.y(24, 11, result);
        listener.l(result, null);
    }
}
