// Stand-in for the Play Games SDK's AuthenticationResult.
package Y1;

public final class b_2 {
    /** Signed in. */
    public final boolean a;

    public b_2(boolean a) {
        this.a = a;
    }
}
