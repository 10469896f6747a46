/*
 * A FrameLayout that fills its parent and hosts the given view. It passes each intercepted touch
 * to a touch.TouchHandler, and when cleared it destroys its ff children.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ll extends FrameLayout {
    public final touch.TouchHandler t;

    public ll(Context context, View view, touch.TouchHandler touchListener) {
        super(context);
        // Both dimensions of -1 are MATCH_PARENT, so the wrapper fills its parent.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(view);
        this.t = touchListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        this.t.handleTouchEvent(ev);
        // Returning false never intercepts, so children still receive every event; the handler
        // only observes it.
        return false;
    }

    @Override
    public final void removeAllViews() {
        // Collect the ad views first so they can be destroyed once detached
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View childAt = getChildAt(childIndex);
            if (childAt != null && (childAt instanceof ff)) {
                arrayList.add((ff) childAt);
            }
        }
        // Children are detached first, then destroy runs on each ff collected before the removal.
        super.removeAllViews();
        int size = arrayList.size();
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            ((ff) obj).destroy();
        }
    }
}
