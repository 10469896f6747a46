// Stand-in for Play services' Preconditions.
package checks;

public final class Checks {
    public static <T> T checkNotNull(Object message, T value) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
