/*
 * Handles the main screen's buttons, with the id given at construction picking the action: 0
 * toggles sound, 1 starts a quiz, 2 and 3 step the wheel, and any other id offers the in-app
 * purchase. A wheel step stores the chosen number both in the "wheelno" preference and in
 * MainActivity.wheelNumber. It then sets the wheel image at once and starts a short icon fade,
 * whose end is handled by ImageFadeListener. The purchase dialog is built only when the billing
 * client is ready; otherwise setupBillingClient is called.
 */
package com.fenrivan.wildanimalstrivia;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public final class MainClickListener implements View.OnClickListener {
    public final int useNumId;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int numId) {
        this.useNumId = numId;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        final int[] wheelImages;
        wheelImages = ImageResources.wheelImages;
        final MainActivity mainActivity = this.activity;
        switch (this.useNumId) {
            case 0:
                MainActivity.toggleSound(mainActivity);
                return;
            case 1:
                // strikes is a static field, so it keeps its value across activity instances and
                // is cleared here before each new quiz starts.
                QuizActivity.strikes = 0;
                mainActivity.startActivity(new Intent(mainActivity, QuizActivity.class));
                return;
            case 2:

                final SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("2131820587_MyPreferences", 0);
                final SharedPreferences.Editor editor2 = sharedPreferences.edit();
                // The stored number is stepped down by one and clamped at zero, so wheelImages is
                // never indexed below zero. For example, a stored 0 becomes -1 and then 0.
                final int previousWheel = sharedPreferences.getInt("wheelno", 0) + -1;
                mainActivity.wheelNumber = previousWheel;
                if (mainActivity.wheelNumber < 0) {
                    mainActivity.wheelNumber = 0;
                }
                editor2.putInt("wheelno", mainActivity.wheelNumber);
                // commit() writes the preference synchronously, while the next-wheel branch uses
                // apply(), which writes in the background.
                editor2.commit();
                final ImageView previousWheelImage = mainActivity.wheelImage;
                // The wheel image changes immediately, and only the icon is animated.
                previousWheelImage.setImageResource(wheelImages[mainActivity.wheelNumber]);
                final ImageView previousIconImage = mainActivity.wheelIconImage;
                final ViewPropertyAnimator previousIconAnimator = previousIconImage.animate();
                final ViewPropertyAnimator previousFade = previousIconAnimator.alpha(0.2F);
                previousFade.setDuration(1000L);
                // View.animate() returns the same animator for the view, so this second call
                // replaces the 1000 ms duration with 100 ms. The fade therefore runs with
                // ImageFadeListener attached.
                final ImageView previousIconImage2 = mainActivity.wheelIconImage;
                final ViewPropertyAnimator previousIconAnimator2 = previousIconImage2.animate();
                final ViewPropertyAnimator previousShortFade = previousIconAnimator2.alpha(0.2F);
                previousShortFade.setDuration(100L);
                final Animator.AnimatorListener previousFadeListener = new ImageFadeListener(mainActivity, 0);
                previousShortFade.setListener(previousFadeListener);
                mainActivity.playSound();
                return;
            case 3:

                final SharedPreferences sharedPreferences2 = mainActivity.getSharedPreferences("2131820587_MyPreferences", 0);
                final SharedPreferences.Editor editor = sharedPreferences2.edit();
                final int nextWheel = sharedPreferences2.getInt("wheelno", 0) + 1;
                mainActivity.wheelNumber = nextWheel;
                if (mainActivity.wheelNumber >= 1) {
                    mainActivity.wheelNumber = 0;
                }
                editor.putInt("wheelno", mainActivity.wheelNumber);
                editor.apply();
                final ImageView nextWheelImage = mainActivity.wheelImage;
                nextWheelImage.setImageResource(wheelImages[mainActivity.wheelNumber]);
                final ImageView nextIconImage = mainActivity.wheelIconImage;
                final ViewPropertyAnimator nextIconAnimator = nextIconImage.animate();
                final ViewPropertyAnimator nextFade = nextIconAnimator.alpha(0.2F);
                nextFade.setDuration(1000L);
                final ImageView nextIconImage2 = mainActivity.wheelIconImage;
                final ViewPropertyAnimator nextIconAnimator2 = nextIconImage2.animate();
                final ViewPropertyAnimator nextShortFade = nextIconAnimator2.alpha(0.2F);
                nextShortFade.setDuration(100L);
                final Animator.AnimatorListener nextFadeListener = new ImageFadeListener(mainActivity, 1);
                nextShortFade.setListener(nextFadeListener);
                mainActivity.playSound();
                return;
            default:

                final billing.BillingService client = MainActivity.billingClient;
                boolean connected = MainActivity.billingClient.isReady();
                if (connected) {
                    // The dialog is not cancelable, so only the Yes button, handled by
                    // ActionDialogClickListener, or the No button can close it.
                    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme);
                    final AlertController.AlertParams dialogParams = dialogBuilder.P;
                    dialogParams.mIconId = R.drawable.ic_purchase;
                    dialogParams.mTitle = "Purchase App?";
                    dialogParams.mMessage = "Purchase App And Permanently Remove All Pop-Up Ads)";
                    final ActionDialogClickListener yesListener = new ActionDialogClickListener(mainActivity, mainActivity);
                    dialogParams.mPositiveButtonText = "Yes";
                    dialogParams.mPositiveButtonListener = yesListener;
                    final EmptyDialogClickListener noListener = new EmptyDialogClickListener(1);
                    dialogParams.mNegativeButtonText = "No";
                    dialogParams.mNegativeButtonListener = noListener;
                    dialogParams.mCancelable = false;
                    dialogBuilder.create().show();
                } else {
                    // Without a ready client, no dialog is built on this click.
                    mainActivity.setupBillingClient();
                }
                return;
        }
    }

}
