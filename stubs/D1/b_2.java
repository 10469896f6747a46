// Stand-in for Mobile Ads' AdLoadCallback: d(ad) on a load, b(error) on a failure.
package D1;

public abstract class b_2 {
    public abstract void d(Object ad);

    public abstract void b(k1.j_2 error);
}
