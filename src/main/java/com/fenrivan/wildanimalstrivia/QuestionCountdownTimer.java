/*
 * Runs the two timers that QuizActivity uses. Id 0 waits one second and then calls showQuestion.
 * Id 1 counts down a question, showing the whole seconds left and setting the bonus label and
 * secondsElapsed tier on each one-second tick. When the question timer finishes, its text is
 * cleared and the bonus falls back to "+50".
 */
package com.fenrivan.wildanimalstrivia;

import android.os.CountDownTimer;

import java.util.Locale;

public final class QuestionCountdownTimer extends CountDownTimer {
    public final int useNumId;
    public final QuizActivity activity;

    /**
     * Creates a question countdown of the given length that ticks every 1000 ms.
     */
    public QuestionCountdownTimer(QuizActivity quizActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.useNumId = 1;
        this.activity = quizActivity;
    }

    // One-second delay before the next question is shown
    public QuestionCountdownTimer(QuizActivity quizActivity) {
        super(1000L, 1000L);
        this.useNumId = 0;
        this.activity = quizActivity;
    }

    private final void onDelayTick(long millisUntilFinished) {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.useNumId) {
            case 0:
                return;
            default:

                // Integer division drops the fraction, so 27600 ms left, for example, shows 27.
                final int i = (int) (millisUntilFinished / 1000L);
                // Once strikes reach 3, the timer text stays empty.
                if (QuizActivity.strikes < 3) {
                    final Object[] formatArgs = new Object[1];
                    formatArgs[0] = Integer.valueOf(i);
                    this.activity.timerText.setText(String.format(Locale.getDefault(), "%d", formatArgs));
                } else {
                    this.activity.timerText.setText("");
                }

                if (i < 26) {
                    this.activity.hiddenText.setText("");
                }

                // Bonus points depend on how many seconds are left
                if (this.activity.answerLocked) {
                    this.activity.secondsElapsed = 0;
                    this.activity.selectedAnswer = "+50";
                } else if (i > 25) {
                    this.activity.secondsElapsed = 25;
                    this.activity.selectedAnswer = "+75";
                } else if (i > 20) {
                    this.activity.secondsElapsed = 20;
                    this.activity.selectedAnswer = "+70";
                } else if (i > 15) {
                    this.activity.secondsElapsed = 15;
                    this.activity.selectedAnswer = "+65";
                } else if (i > 10) {
                    this.activity.secondsElapsed = 10;
                    this.activity.selectedAnswer = "+60";
                } else if (i > 5) {
                    this.activity.secondsElapsed = 5;
                    this.activity.selectedAnswer = "+55";
                }
                return;
        }

    }

    @Override
    public final void onFinish() {
        switch (this.useNumId) {
            case 0:
                int i = QuizActivity.strikes;
                this.activity.showQuestion();
                return;
            default:

                this.activity.timerText.setText("");
                this.activity.secondsElapsed = 0;
                this.activity.selectedAnswer = "+50";
                this.activity.questionTimer.cancel();
                return;
        }
    }

}
