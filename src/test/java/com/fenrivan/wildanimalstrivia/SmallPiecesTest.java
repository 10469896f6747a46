/*
 * Checks several small helpers directly against a plain Robolectric Activity instead of going
 * through the game screens: BackgroundTask's HTTP request to a local server,
 * ResultsDialogClickListener in modes 2, 3 and 5, ActionDialogClickListener's share chooser, and
 * ll's passing on of touches and removal of child views.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.DebugMenu;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.ll;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** BackgroundTask's URL ping, the dialog click listeners' smaller modes and the ad frame ll. */
public class SmallPiecesTest extends TestSupport {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void backgroundTaskPingsTheUrl() throws Exception {
        AtomicReference<String> got = new AtomicReference<>();
        // Port 0 lets the system choose a free port, read back through getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            got.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A 204 status with length -1 sends headers and no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            // join waits at most 10 seconds, and the server is stopped in finally even if the task
            // fails; the recorded line must keep the query string, as GET /ping?a=1.
            BackgroundTask task = new BackgroundTask("http://127.0.0.1:" + server.getAddress().getPort() + "/ping?a=1", 2);
            task.start();
            task.join(10000);
        } finally {
            server.stop(0);
        }
        assertEquals("GET /ping?a=1", got.get());
    }

    @Test
    public void resultsDialogModes() {
        AtomicInteger clicked = new AtomicInteger();
        // Mode 2 stores the clicked button's id in the AtomicInteger it was given.
        new ResultsDialogClickListener(clicked, 2).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, clicked.get());

        // Mode 3, given a DebugMenu, must leave a dialog showing.
        new ResultsDialogClickListener(new DebugMenu(activity), 3).onClick(null, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Mode 5 starts an ACTION_VIEW intent for a help page.
        new ResultsDialogClickListener(activity, 5).onClick(null, 0);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", help.getDataString());
    }

    @Test
    public void actionDialogSharesTheText() {
        // The text must reach an ACTION_SEND text/plain intent wrapped in a chooser titled "Share
        // via".
        new ActionDialogClickListener(new DebugMenu(activity), "I scored 900").onClick(null, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("I scored 900", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adFrameHandsTouchesOnAndDestroysItsAdViews() {
        AtomicInteger childTouches = new AtomicInteger();
        View child = new View(activity);
        // The listener counts the touch and returns true, so the child consumes it.
        child.setOnTouchListener((v, e) -> childTouches.incrementAndGet() > 0);
        touch.TouchHandler handler = new touch.TouchHandler();
        ll frame = new ll(activity, child, handler);
        // Measuring and laying out at 100 by 100 puts the touch at (50, 50) inside the child.
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        long now = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // The handler must record the event while the child still receives it, so the frame passes
        // the touch on without intercepting.
        assertNotNull(handler.lastEvent);
        assertEquals("not intercepted", 1, childTouches.get());

        // Removing every child must empty the frame and call destroy on the removed ff.
        ff ad = new ff(activity);
        frame.addView(ad);
        frame.removeAllViews();
        assertEquals(0, frame.getChildCount());
        assertTrue(shadowOf(ad).wasDestroyCalled());
    }
}
