// Stand-in for Mobile Ads' AdRequest, made from its builder.
package k1;

public final class e {
    public final J1.i_2 builder;

    public e(J1.i_2 builder) {
        this.builder = builder;
    }
}
