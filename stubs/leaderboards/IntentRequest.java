// Stand-in for the Play Games SDK's request for the leaderboards screen's Intent.
package leaderboards;

import android.content.Intent;

import java.util.concurrent.Callable;

public final class IntentRequest implements Callable<Object> {
    public static final String LEADERBOARDS = "playgames.SHOW_LEADERBOARDS";
    public final int type;

    public IntentRequest(int type) {
        this.type = type;
    }

    @Override
    public Object call() {
        return new Intent(LEADERBOARDS);
    }
}
