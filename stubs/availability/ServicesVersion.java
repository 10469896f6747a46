// Stand-in for Play services' version constant.
package availability;

public final class ServicesVersion {
    public static final int VERSION_CODE = 12451000;
}
