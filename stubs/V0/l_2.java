// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package V0;

public final class l_2 {
    /** Product id. */
    public String a;
    /** Product type. */
    public String b;

    public m_2 a() {
        return new m_2(a, b);
    }
}
