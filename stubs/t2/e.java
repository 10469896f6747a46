// Stand-in for Play services' OnSuccessListener.
package t2;

public interface e {
    void k(Object result);
}
