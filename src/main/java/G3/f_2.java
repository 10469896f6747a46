package G3;

import java.util.List;

/**
 * Mode 16: takes the answer of an owned-purchases query and does nothing with it.
 */
public final class f_2 implements V0.k_2 {
    public final int mode;

    public f_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void l(V0.f_2 billingResult, List purchases) {
    }
}
