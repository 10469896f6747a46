/*
 * Drives purchases through the static settings of the test billing service: owned for purchases
 * present at start, and flowResult and flowPurchases for the answer to a purchase flow. The
 * outcome is read from the drawer titles, the status text, isAppPurchased() and whether
 * "apppurchased" is stored. buy() taps Remove Ads, confirms the dialog and then runs the main
 * looper so that posted billing callbacks finish before the asserts.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;

import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;

import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Billing at start and buying the app from the Remove Ads button. */
public class BillingTest extends TestSupport {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own controller.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private static Purchase purchase(String json) throws Exception {
        // The second argument is passed to Purchase as its signature.
        return new Purchase(json, "c2ln");
    }

    private static String title(MainActivity main, int id) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        return menu.findItem(id).getTitle().toString();
    }

    private static boolean stored(MainActivity main) {
        // Only the key's presence is checked, so a stored false would count the same as true.
        return main.getSharedPreferences("2131820587_MyPreferences", 0).contains("apppurchased");
    }

    /** Remove Ads, then Yes on the dialog. */
    private MainActivity buy() {
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.removeads).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Without idling, callbacks posted by the purchase flow would run after the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void ownedAppIsPurchasedAtStart() throws Exception {
        // SharedCallback.l() matches "purchase_app" in either productId or productIds.
        billing.BillingService.owned.add(purchase("{\"productId\":\"purchase_app\"}"));
        // The first instance is kept because its drawer title is checked, while the later checks
        // go through whatever activity the controller holds after resume.
        MainActivity first = controller.create().get();
        MainActivity main = controller.start().postCreate(null).resume().visible().get();
        assertEquals("App Purchased:Yes", title(first, R.id.nav_appversion));
        assertTrue(main.isAppPurchased());
        assertEquals("Quit  (v:1.0+)", title(main, R.id.nav_upgrade));
        assertEquals(main.getString(R.string.google_play_sign_in_status_reminer2),
                ((android.widget.TextView) main.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void billingAtStartWithoutTheAppOwnedChangesNothing() throws Exception {
        // An owned purchase listing only "clear_strikes" does not match. The client still connects
        // and billingListener still holds the "purchase_app" details, but nothing is stored and
        // the title keeps the "-" suffix.
        billing.BillingService.owned.add(purchase("{\"productIds\":[\"clear_strikes\"]}"));
        MainActivity main = controller.setup().get();
        assertTrue(MainActivity.billingClient.isReady());
        assertEquals("purchase_app", MainActivity.billingListener.c);
        assertFalse(stored(main));
        assertEquals("Quit  (v:1.0-)", title(main, R.id.nav_upgrade));
    }

    @Test
    public void removeAdsAsksOnlyWhenConnected() {
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.removeads).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Purchase App?", shadowOf(dialog).getTitle().toString());
        dialog.dismiss();

        // After the connection is ended, a tap shows no new dialog (the old one is still the
        // latest) and puts a new, ready client in place of the old one.
        billing.BillingService old = MainActivity.billingClient;
        old.endConnection();
        main.findViewById(R.id.removeads).performClick();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNotSame(old, MainActivity.billingClient);
        assertTrue(MainActivity.billingClient.isReady());
    }

    @Test
    public void unpaidFlowChangesNothing() {
        MainActivity main = buy();
        assertEquals("purchase_app", MainActivity.billingListener.c);
        assertFalse(stored(main));
        // The controller still holds the same activity, so an unpaid flow did not recreate it.
        assertSame(main, controller.get());
    }

    @Test
    public void alreadyOwnedResultMarksPurchased() {
        // With the flow answering code 7, the app counts as purchased, and the controller's
        // current activity shows the "+" suffix.
        billing.BillingService.flowResult = new V0.f_2(7);
        MainActivity main = buy();
        assertTrue(main.isAppPurchased());
        assertEquals("App Purchased:Yes", title(main, R.id.nav_appversion));
        assertEquals("Quit  (v:1.0+)", title(controller.get(), R.id.nav_upgrade));
    }

    @Test
    public void paidPurchaseFailsTheSignatureCheck() throws Exception {
        // With code 0 and an unacknowledged "purchase_app" purchase, buy() throws an
        // IllegalArgumentException caused by an InvalidKeySpecException, and no flag is stored.
        billing.BillingService.flowResult = new V0.f_2(0);
        billing.BillingService.flowPurchases = Arrays.asList(
                purchase("{\"productId\":\"purchase_app\",\"purchaseToken\":\"t\",\"acknowledged\":false}"));
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, this::buy);
        assertTrue(refused.getCause() instanceof InvalidKeySpecException);
        assertFalse(stored(controller.get()));
    }

    @Test
    public void pendingAndStrikePurchasesAreSkipped() throws Exception {
        // Neither a "clear_strikes" purchase nor a "purchase_app" purchase with a purchaseState of
        // 4 shows a toast or stores the flag.
        billing.BillingService.flowResult = new V0.f_2(0);
        billing.BillingService.flowPurchases = Arrays.asList(
                purchase("{\"productId\":\"clear_strikes\"}"),
                purchase("{\"productId\":\"purchase_app\",\"purchaseState\":4}"));
        MainActivity main = buy();
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(stored(main));
    }
}
