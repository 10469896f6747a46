/*
 * Finishes two-step image changes in QuizActivity: when an animation ends, the id chosen at
 * construction picks which view to update. Id 0 fades the badge out. Ids 1 and 2 put images[2] on
 * the first or second life image, and id 3 puts images[3] on the first. Every other id puts
 * images[3] on the second. Each life branch then fades the view back in over 800 ms. The start,
 * repeat and cancel callbacks do nothing for any id.
 */
package com.fenrivan.wildanimalstrivia;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

public final class AnimationEndListener implements Animator.AnimatorListener {
    /**
     * Set once at construction and used only to pick the branch in onAnimationEnd.
     */
    public final int useNumId;
    public final QuizActivity activity;

    public AnimationEndListener(QuizActivity quizActivity, int numId) {
        this.useNumId = numId;
        this.activity = quizActivity;
    }

    private final void onBadgeFadeCancel(Animator animator) {
    }

    private final void onBadgeFadeRepeat(Animator animator) {
    }

    private final void onBadgeFadeStart(Animator animator) {
    }

    private final void onLifeOneSwapCancel(Animator animator) {
    }

    private final void onLifeOneSwapRepeat(Animator animator) {
    }

    private final void onLifeOneSwapStart(Animator animator) {
    }

    private final void onLifeTwoSwapCancel(Animator animator) {
    }

    private final void onLifeTwoSwapRepeat(Animator animator) {
    }

    private final void onLifeTwoSwapStart(Animator animator) {
    }

    private final void onLifeOneResetCancel(Animator animator) {
    }

    private final void onLifeOneResetRepeat(Animator animator) {
    }

    private final void onLifeOneResetStart(Animator animator) {
    }

    private final void onLifeTwoResetCancel(Animator animator) {
    }

    private final void onLifeTwoResetRepeat(Animator animator) {
    }

    private final void onLifeTwoResetStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        // The switch has no cases, so a cancel does nothing here for any id.
        switch (this.useNumId) {
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.useNumId) {
            case 0:
                // The badge is only faded out, and its image is left as it was. Each fade here clears
                // the animator's listener, so that its end does not call this listener again.
                this.activity.badgeImage.animate().alpha(0.0F).setDuration(800L).setListener(null);
                return;
            // The image is swapped before alpha rises, so the new picture appears as the view
            // fades back in from whatever alpha it had.
            case 1:
                this.activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                this.activity.lifeImageOne.animate().alpha(1.0F).setDuration(800L).setListener(null);
                return;
            case 2:
                this.activity.lifeImageTwo.setImageResource(ImageResources.images[2]);
                this.activity.lifeImageTwo.animate().alpha(1.0F).setDuration(800L).setListener(null);
                return;
            // Runs the same steps as case 1, with images[3] in place of images[2].
            case 3:
                final QuizActivity quizActivity = this.activity;
                final ImageView lifeImage = quizActivity.lifeImageOne;
                lifeImage.setImageResource(ImageResources.images[3]);
                final ImageView lifeImage2 = quizActivity.lifeImageOne;
                final ViewPropertyAnimator lifeAnimator = lifeImage2.animate();
                final ViewPropertyAnimator alpha3 = lifeAnimator.alpha(1.0F);
                alpha3.setDuration(800L).setListener(null);
                return;
            // Any id other than 0 to 3 lands here, so id 4 or -1, for example, puts images[3] on
            // lifeImageTwo.
            default:
                this.activity.lifeImageTwo.setImageResource(ImageResources.images[3]);
                this.activity.lifeImageTwo.animate().alpha(1.0F).setDuration(800L).setListener(null);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        switch (this.useNumId) {
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (this.useNumId) {
        }
    }

}
