// Stand-in for Mobile Ads' LoadAdError.
package k1;

public final class j_2 {
    /** The message. */
    public final Object c;

    public j_2(Object c) {
        this.c = c;
    }
}
