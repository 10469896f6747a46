// Stand-in for Play Billing's PurchasesResponseListener.
package V0;

import java.util.List;

public interface k_2 {
    void l(f_2 billingResult, List purchases);
}
