// Stand-in for Play Core's InstallException.
package L1;

public final class j_2 extends Exception {
    public final int errorCode;

    public j_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
