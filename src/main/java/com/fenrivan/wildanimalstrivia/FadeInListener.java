package com.fenrivan.wildanimalstrivia;

import android.animation.Animator;
import android.widget.ImageView;

/**
 * Once the question image has faded out, it shows questionImages[useNumId] and fades it back in.
 */
public final class FadeInListener implements Animator.AnimatorListener {
    public final QuizActivity activity;
    public final int useNumId;

    /**
     * numId must be a valid index into ImageResources.bundledImageIds.
     */
    public FadeInListener(QuizActivity quizActivity, int numId) {
        this.activity = quizActivity;
        this.useNumId = numId;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {

        final QuizActivity quizActivity = this.activity;
        final ImageView imageView = quizActivity.questionImage;
        imageView.setImageResource(ImageResources.bundledImageIds[this.useNumId]);
        // The fade-in takes 800 ms, shorter than the 1000 ms used for the wheel icons. The animator
        // keeps its listener, so it is cleared, or the fade-in's end would call this again.
        quizActivity.questionImage.animate().alpha(1.0F).setDuration(800L).setListener(null);
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }

}
