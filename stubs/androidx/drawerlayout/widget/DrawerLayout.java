// Stand-in for androidx.drawerlayout's DrawerLayout: the child laid out at the start edge is the
// drawer, hidden until opened and drawn over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import drawer.DrawerEventListener;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerEventListener> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                drawer = child;
                drawer.setVisibility(GONE);
            }
        }
    }

    /** Adds a listener told of each opening and closing. */
    public void addDrawerListener(DrawerEventListener listener) {
        listeners.add(listener);
    }

    public boolean isOpen() {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Opens the drawer. */
    public void openDrawer() {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerEventListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    /** Closes the drawer; the stand-in does not animate either way. */
    public void closeDrawers(boolean animate) {
        boolean wasOpen = isOpen();
        drawer.setVisibility(GONE);
        if (wasOpen) {
            for (DrawerEventListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }
}
