// Stand-in for Mobile Ads' wrapper of a FullScreenContentCallback.
package q1;

public final class s_2 {
    public final com.google.ads.mediation.d_2 a;

    public s_2(com.google.ads.mediation.d_2 a) {
        this.a = a;
    }
}
