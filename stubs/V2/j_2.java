// Stand-in for Play Core's update service client: its connection (a) and its logger (e).
package V2;

public final class j_2 {
    public static final V0.g_2 e = new V0.g_2("AppUpdateService");
    /** A newer version is offered; only a test offers one. */
    public static boolean updateAvailable;

    public final W2.o_2 a = new W2.o_2();
}
