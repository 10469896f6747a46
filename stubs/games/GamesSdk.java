// Stand-in for the Play Games SDK's start-up and its player state for this process: signed in or
// not, and the best score kept on each leaderboard.
package games;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

public final class GamesSdk {
    public static Application application;
    public static boolean signedIn;
    public static final HashMap<String, Long> scores = new HashMap<>();

    public static void initialize(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }
}
