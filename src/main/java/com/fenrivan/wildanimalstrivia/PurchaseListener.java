/*
 * Handles successful Play Games results and updates from the billing client. For id 1, onSuccess
 * stores the player's leaderboard score in MainActivity.score; for any other id, it opens the
 * returned intent with request code 9003. onPurchasesUpdated acts only while
 * MainActivity.stringState is "purchase_app". It checks each purchase's RSA signature against
 * PUB_LICENSE_KEY and acknowledges verified purchases that are not yet acknowledged. When the
 * result's a field is 7, it instead marks the app purchased or queries existing "inapp" purchases.
 */
package com.fenrivan.wildanimalstrivia;

import V0.A_2;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import games.AnnotatedData;
import games.LeaderboardScore;

import tasks.OnSuccessListener;

public final class PurchaseListener implements OnSuccessListener {
    /**
     * Decoded from Base64 as an X.509-encoded RSA public key for each purchase that reaches
     * verification.
     */
    private static final String PUB_LICENSE_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public final int useNumId;
    public final MainActivity activity;

    public PurchaseListener(MainActivity mainActivity, int numId) {
        this.useNumId = numId;
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.useNumId) {
            case 1:
                AnnotatedData annotatedScore = (AnnotatedData) result;
                // A null result or a null score leaves MainActivity.score unchanged.
                if (annotatedScore != null) {
                    LeaderboardScore leaderboardScore = annotatedScore.data;
                    if (leaderboardScore != null) {
                        long rawScore = leaderboardScore.getRawScore();
                        billing.BillingService billingClient = MainActivity.billingClient;
                        // The long score is narrowed only when it fits. For example, 3000000000
                        // exceeds Integer.MAX_VALUE, which is 2147483647, so the cast changes the
                        // value and the method throws instead of storing it.
                        int intScore = (int) rawScore;
                        if (intScore != rawScore) {
                            throw new IllegalArgumentException("The long value " + rawScore + " is not within range of the int type");
                        }

                        this.activity.score = intScore;
                    }
                }

                return;
            default:
                // Request code of the achievements screen
                this.activity.startActivityForResult((Intent) result, 9003);
                if (this.activity.isDebug) {
                    Log.d("MainActivity", ">>>>> onShowAchievementsRequested -> success");
                    return;
                }
                return;
        }
    }

    public void onPurchasesUpdated(V0.f_2 billingResult, List list) {
        // Nothing happens, whatever the result, unless stringState equals "purchase_app".
        if (this.activity.stringState.equals("purchase_app")) {
            final MainActivity mainActivity = this.activity;
            if (billingResult.a == 0 && list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    ArrayList productIds = new ArrayList();
                    JSONObject purchaseJson = purchase.c;
                    // Ids come from the "productIds" array when it is present, and otherwise from
                    // a single "productId" field.
                    if (purchaseJson.has("productIds")) {
                        JSONArray productIdArray = purchaseJson.optJSONArray("productIds");
                        if (productIdArray != null) {
                            int index = 0;
                            while (index < productIdArray.length()) {
                                productIds.add(productIdArray.optString(index));
                                index++;
                            }
                        }
                    } else if (purchaseJson.has("productId")) {
                        productIds.add(purchaseJson.optString("productId"));
                    }

                    // Each purchase needs at least one product id, because get(0) throws
                    // IndexOutOfBoundsException on an empty list. A first id of "clear_strikes"
                    // skips the purchase with no verification or message.
                    if (!((String) productIds.get(0)).equals("clear_strikes")) {
                        // purchaseState defaults to 1 when it is missing, and a state of 4 skips
                        // the purchase silently.
                        if (purchaseJson.optInt("purchaseState", 1) != 4) {
                            String originalJson = purchase.a;
                            String signatureText = purchase.b;
                            if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty(PUB_LICENSE_KEY) && !TextUtils.isEmpty(signatureText)) {
                                PublicKey publicKeyPubLicense;
                                try {
                                    // A missing RSA algorithm or a key that cannot be parsed
                                    // throws out of the method, which ends the loop for the
                                    // remaining purchases.
                                    publicKeyPubLicense = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(PUB_LICENSE_KEY, 0)));
                                } catch (NoSuchAlgorithmException e) {
                                    throw new RuntimeException(e);
                                } catch (InvalidKeySpecException e) {

                                    Log.d("v", "Invalid key specification.");
                                    throw new IllegalArgumentException(e);
                                }

                                byte[] decode = null;
                                try {
                                    // A malformed signature leaves decode null, so verification is
                                    // skipped and the purchase gets the error toast.
                                    decode = Base64.decode(signatureText, 0);
                                } catch (IllegalArgumentException e) {
                                    Log.d("v", "Base64 decoding failed.");
                                }

                                // Verify the purchase data against its signature with the license key
                                boolean verified = false;
                                if (decode != null) {
                                    try {
                                        Signature signature = Signature.getInstance("SHA1withRSA");
                                        signature.initVerify(publicKeyPubLicense);
                                        // getBytes() uses the platform default charset, so the
                                        // JSON string must encode to the same bytes that were
                                        // signed.
                                        signature.update(originalJson.getBytes());
                                        if (!signature.verify(decode)) {

                                            Log.d("v", "Signature verification failed.");

                                        } else {
                                            verified = true;
                                        }
                                    } catch (NoSuchAlgorithmException e) {
                                        Log.d("v", "NoSuchAlgorithmException.");
                                    } catch (InvalidKeyException e) {
                                        Log.d("v", "Invalid key specification.");
                                    } catch (SignatureException e) {
                                        Log.d("v", "Signature exception.");
                                    }
                                }

                                if (verified) {
                                    // A missing "acknowledged" flag counts as true, so only
                                    // purchases explicitly marked false are acknowledged.
                                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                                        String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                                        if (token == null) {
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        } else {
                                            V0.a_2 acknowledgeParams = new V0.a_2();
                                            acknowledgeParams.t = token;
                                            MainActivity.billingClient.a(acknowledgeParams, new O3.d_2(mainActivity, 2, purchase));
                                        }
                                    }

                                    // A verified purchase skips the toast below and moves on to
                                    // the next purchase.
                                    continue;
                                }
                            } else {
                                Log.d("v", "Purchase verification failed: missing data.");
                            }

                            // Reached for missing data or a failed check, and each such purchase
                            // shows its own long toast.
                            Toast toast = Toast.makeText(mainActivity.getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            continue;
                        }
                    }
                }
            } else if (billingResult.a == 7) {
                // The product in billingListener decides whether the app is marked purchased or
                // existing "inapp" purchases are queried, as in AchievementsCallback.c.
                if (MainActivity.billingListener.c.equals("purchase_app")) {
                    mainActivity.setAppPurchased(true);
                } else {
                    billing.BillingService client = MainActivity.billingClient;
                    final V0.k_2 purchasesListener = new G3.f_2(16);

                    if (!client.isReady()) {
                        V0.f_2 result = A_2.j;
                        client.y(2, 11, result);
                        purchasesListener.l(result, null);
                    } else if (billing.BillingService.h(new A1.e(client, "inapp", purchasesListener), 30000L, new c3.a_2(client, 18, purchasesListener), client.w(), client.l()) == null) {
                        V0.f_2 result = client.i();
                        client.y(25, 11, result);
                        purchasesListener.l(result, null);
                    }

                }
            } else if (MainActivity.billingListener.c.equals("clear_strikes")) {
            }
        }
    }
}
