/*
 * Routes the navigation drawer's menu items to MainActivity actions, requests the details of the
 * "purchase_app" product, and reports leaderboard failures with a toast. Each item selection first
 * checks the item and closes the drawers, then dispatches on the item id. onProductsQueried hands
 * the product details to AchievementsCallback.c through billingClient.f. The sign-in item relies
 * on MainActivity.isSignedIn, which signInSilently sets.
 */
package com.fenrivan.wildanimalstrivia;

import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;

import tasks.OnFailureListener;

public final class NavigationItemListener implements OnFailureListener, NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onNavigationItemSelected(MenuItem menuItem) {
        menuItem.setChecked(true);
        MainActivity mainActivity = this.activity;
        mainActivity.drawerLayout.closeDrawers(false);
        int itemId = menuItem.getItemId();
        // The home button goes straight to openDrawer() and skips the menu switch.
        if (itemId != android.R.id.home) {
            // 2131231066 opens achievements, the other known ids are handled in the switch, and an
            // unknown id does nothing.
            if (itemId != 2131231066) {
                switch (itemId) {
                    case 2131231068:
                        MainActivity.initConsentInfo(mainActivity);
                        return;
                    case 2131231069:
                        mainActivity.showLeaderboards();
                        return;
                    case 2131231070:
                        mainActivity.finish();
                        // finish() closes the activity, and the break then leads to the return
                        // below, as for an unknown id.
                        break;
                    case 2131231071:
                        if (mainActivity.isDebug) {
                            Log.d("MainActivity", ">>>> onSignInOutPressed");
                        }
                        final MenuItem signInItem = ((NavigationView) mainActivity.findViewById(2131231074)).getMenu().findItem(2131231071);
                        // isSignedIn is cleared first so that signInSilently() alone decides
                        // the title shown below.
                        mainActivity.isSignedIn = false;
                        mainActivity.signInSilently();
                        // Only when the silent attempt leaves isSignedIn false does the item show
                        // the sign-in title and start the sign-in request below.
                        if (!mainActivity.isSignedIn) {
                            if (mainActivity.isDebug) {
                                Log.d("MainActivity", ">>>> onSignInOutPressed -> not signed in");
                            }
                            signInItem.setTitle("Play Games Sign In");
                            final A2.h signInRequest = playgames.PlayGamesClients.getSignIn();
                            games.SignInClient signInClient = (games.SignInClient) signInRequest.signInClient;
                            tasks.TaskSource signInTask = (tasks.TaskSource) signInClient.sourceSupplier.get();
                            games.SignInClient.isAuthenticated(signInClient.api, signInTask).addOnCompleteListener(new O3.d_2(mainActivity, 3, signInRequest));
                            // This check runs right after the listener is attached, so only a
                            // value set by the time addOnCompleteListener returns changes the
                            // title here.
                            if (mainActivity.isSignedIn) {
                                if (mainActivity.isDebug) {
                                    Log.d("MainActivity", ">>>> onSignInOutPressed -> signed in");
                                }
                                signInItem.setTitle("Play Games Signed In");
                            }

                        } else {
                            signInItem.setTitle("Play Games Signed In");
                            if (mainActivity.isDebug) {
                                Log.d("MainActivity", ">>>> onSignInOutPressed -> signed in");
                            }
                        }
                        return;
                    case 2131231072:
                        MainActivity.toggleSound(mainActivity);
                        return;
                    default:
                        break;
                }
                return;
            }
            mainActivity.showAchievements();
            return;
        }
        mainActivity.drawerLayout.openDrawer();
    }

    public void onProductsQueried(V0.f_2 billingResult) {
        // Only a result whose a field is 0 starts the query. Any other value leaves the product
        // unqueried and shows no message.
        if (billingResult.a == 0) {
            billing.BillingService billingParamsBuilder = MainActivity.billingClient;
            final MainActivity mainActivity = this.activity;
            A2.h paramsBuilder = new A2.h();
            V0.l_2 productBuilder = new V0.l_2();
            productBuilder.a = "purchase_app";
            productBuilder.b = "inapp";
            V0.m_2 product = productBuilder.a();
            b3.b_2 companion = b3.d_2.u;
            final Object[] products = {product};
            X1.g_2.b(1, products);
            paramsBuilder.s(b3.d_2.e(1, products));
            // The builder's t field is filled by s() above, and a null t throws before any query
            // is sent.
            if (paramsBuilder.t == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }

            final callbacks.SharedCallback productDetailsParams = new callbacks.SharedCallback(paramsBuilder);
            // AchievementsCallback.c receives the resulting details, so the first detail returned
            // becomes MainActivity.billingListener.
            MainActivity.billingClient.f(productDetailsParams, new AchievementsCallback(mainActivity));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        final MainActivity mainActivity = this.activity;
        // No toast is shown once the activity is finishing.
        if (!mainActivity.isFinishing()) {
            Toast.makeText(mainActivity, "Show Leaderboard Failed:" + exception.getMessage(), 0).show();
            if (mainActivity.isDebug) {
                Log.d("MainActivity", ">>>>> onShowLeaderboardsRequested -> failed:" + exception.getMessage());
            }
        }
    }
}
