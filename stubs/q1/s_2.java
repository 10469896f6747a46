// Stand-in for Mobile Ads' wrapper of a FullScreenContentCallback.
package q1;

import com.fenrivan.wildanimalstrivia.AdDismissedCallback;

public final class s_2 {
    public final AdDismissedCallback a;

    public s_2(AdDismissedCallback a) {
        this.a = a;
    }
}
