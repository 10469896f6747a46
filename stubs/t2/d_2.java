// Stand-in for Play services' OnFailureListener.
package t2;

public interface d_2 {
    void t(Exception exception);
}
