// Stand-in for Play Core's logger.
package V0;

import android.util.Log;

public final class g_2 {
    /** The tag. */
    public final String b;

    public g_2(String b) {
        this.b = b;
    }

    public void g(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", h(b, format, args));
        }
    }

    public static String h(String tag, String format, Object... args) {
        return tag + " : " + String.format(format, args);
    }
}
