// Stand-in for the Play Games SDK's requests named by a number: 23 answers the achievements
// screen's Intent; 6 is also the pending-purchases setting that billing asks for.
package requests;

import android.content.Intent;

import java.util.concurrent.Callable;

public final class TypedRequest implements Callable<Object> {
    public static final String ACHIEVEMENTS = "playgames.SHOW_ACHIEVEMENTS";
    public final int type;

    public TypedRequest(int type) {
        this.type = type;
    }

    @Override
    public Object call() {
        return type == 23 ? new Intent(ACHIEVEMENTS) : null;
    }
}
