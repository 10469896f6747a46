// Stand-in for Play Billing's ProductDetailsResponseListener.
package V0;

import java.util.ArrayList;

public interface j_2 {
    void c(ArrayList productDetailsList);
}
