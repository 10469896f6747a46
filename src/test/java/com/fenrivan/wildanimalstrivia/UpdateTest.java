package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.google.android.play.core.install.zza;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class UpdateTest extends TestSupport {
    /**
     * Kept so that destroyUnregistersListener can drive the same activity through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> c;

    private MainActivity offered() {
        appupdate.AppUpdateService.updateAvailable = true;
        c = Robolectric.buildActivity(MainActivity.class).setup();
        return c.get();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Calls the listeners registered at this moment, in the order they registered, on the calling
     * thread.
     */
    private static void tell(MainActivity m, int status) {
        m.inAppUpdateManager.updateManager.listeners.tell(new zza(status));
    }

    @Test
    public void noUpdateStartsNoFlow() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(m).getNextStartedActivityForResult());
        assertNull(dialog());
    }

    @Test
    public void offeredUpdateAsksAndYesCompletesIt() {
        MainActivity m = offered();
        IntentForResult flow = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(500, flow.requestCode);
        assertEquals(appupdate.UpdateManager.UPDATE_FLOW, flow.intent.getAction());
        AlertDialog d = dialog();
        assertEquals("Update Available", shadowOf(d).getTitle());
        assertEquals("Install Update?", shadowOf(d).getMessage());
        tell(m, 2);
        assertSame(d, dialog());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(appupdate.AppUpdateService.updateAvailable);
        // Yes only queues the install; idling the main looper runs it and clears the flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(appupdate.AppUpdateService.updateAvailable);
        tell(m, 11);
        assertSame(d, dialog());
    }

    @Test
    public void noLeavesUpdateAndListener() {
        MainActivity m = offered();
        AlertDialog d = dialog();
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertTrue(appupdate.AppUpdateService.updateAvailable);
        // The listener is still registered after No, so the next 11 shows a new dialog.
        tell(m, 11);
        assertNotSame(d, dialog());
    }

    @Test
    public void failedFlowChecksAgain() {
        MainActivity m = offered();
        IntentForResult flow = shadowOf(m).getNextStartedActivityForResult();
        // Neither a cancelled nor an OK result starts the flow again; only RESULT_FIRST_USER does.
        shadowOf(m).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        shadowOf(m).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertNull(shadowOf(m).getNextStartedActivityForResult());
        shadowOf(m).receiveResult(flow.intent, Activity.RESULT_FIRST_USER, null);
        assertEquals(500, shadowOf(m).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void destroyUnregistersListener() {
        MainActivity m = offered();
        AlertDialog d = dialog();
        c.pause().stop().destroy();
        tell(m, 11);
        assertSame(d, dialog());
    }
}
