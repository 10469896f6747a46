/*
 * Completes the wheel-icon change started by MainClickListener. When the short fade of
 * MainActivity.wheelIconImage ends, the icon is replaced with the wheelIconImages entry for the
 * activity's current wheelNumber and faded back to full opacity. Ids 0 and 1 come from the
 * previous and next buttons, but they run the same steps. None of the callbacks other than
 * onAnimationEnd does anything.
 */
package com.fenrivan.wildanimalstrivia;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

public final class ImageFadeListener implements Animator.AnimatorListener {
    public final int useNumId;
    public final MainActivity activity;

    public ImageFadeListener(MainActivity mainActivity, int numId) {
        this.useNumId = numId;
        this.activity = mainActivity;
    }

    private final void onPreviousWheelCancel(Animator animator) {
    }

    private final void onPreviousWheelRepeat(Animator animator) {
    }

    private final void onPreviousWheelStart(Animator animator) {
    }

    private final void onNextWheelCancel(Animator animator) {
    }

    private final void onNextWheelRepeat(Animator animator) {
    }

    private final void onNextWheelStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.useNumId) {
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // wheelNumber is read when the fade ends, not when it started, so the icon shows the value
        // that was stored most recently. That value must be a valid index into wheelIconImages.
        switch (this.useNumId) {
            case 0:
                MainActivity mainActivity = this.activity;
                final int numId2 = mainActivity.wheelNumber;
                // Swaps the icon while it is at low opacity, then restores it to 1.0 over 1000 ms,
                // clearing the animator's listener so that the fade-in does not call it again.
                mainActivity.wheelIconImage.setImageResource(ImageResources.wheelIconImages[numId2]);
                mainActivity.wheelIconImage.animate().alpha(1.0F).setDuration(1000L).setListener(null);
                return;
            // Reached for id 1 and any other id, and runs the same steps as case 0.
            default:

                final MainActivity mainActivity2 = this.activity;
                final int numId = mainActivity2.wheelNumber;
                final ImageView imageView = mainActivity2.wheelIconImage;
                imageView.setImageResource(ImageResources.wheelIconImages[numId]);
                final ImageView imageView2 = mainActivity2.wheelIconImage;
                final ViewPropertyAnimator animate = imageView2.animate();
                final ViewPropertyAnimator alpha = animate.alpha(1.0F);
                alpha.setDuration(1000L).setListener(null);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Both branches return at once, so repeats and starts cause no change.
        switch (this.useNumId) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.useNumId) {
            case 0:
                return;
            default:
                return;
        }
    }

}
