// Stand-in for Mobile Ads' touch signal collector: keeps the last touch it was handed.
package touch;

import android.view.MotionEvent;

public class TouchHandler {
    public MotionEvent lastEvent;

    public void handleTouchEvent(MotionEvent event) {
        lastEvent = MotionEvent.obtain(event);
    }
}
