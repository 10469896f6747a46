// Stand-in for androidx.core's ResourcesCompat: loads a drawable.
package D;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class j_2 {
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
