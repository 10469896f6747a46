/*
 * Handles taps on the quiz screen. Indexes 0 to 3 grade one of the four answer buttons against
 * QuizActivity.correctAnswer, and any other index offers a rewarded-video dialog. Grading reads
 * and writes shared state on the activity (score, streaks, per-button chosen flags) and the static
 * QuizActivity.strikes counter, so every listener instance sees the same strike total. A correct
 * pick awards points, then starts the next countdown or opens results once correctStreak reaches
 * totalQuestions. A wrong pick costs points and a strike, updates the three life images, and opens
 * results at the third strike.
 */
package com.fenrivan.wildanimalstrivia;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public final class AnswerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 map to answer buttons one to four, and any other value
     * goes to the reward dialog.
     */
    public final int index;
    public final QuizActivity activity;

    public AnswerClickListener(QuizActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        QuizActivity activity = this.activity;
        // Every path in each answer case ends in break, so no case falls through into the next
        // one.
        switch (index) {
            case 0:
                // With three strikes already counted the game is over, so any further tap only
                // reopens the results and is not graded.
                if (QuizActivity.strikes == 3) {
                    activity.openResults();
                    break;
                }
                // The null check keeps a question with no set answer from ever matching. The
                // comparison is string equality against the text stored for button one.
                if (activity.correctAnswer != null && activity.correctAnswer.equals(activity.answerOneText)) {
                    // Disabling the button stops a second tap from scoring the same correct answer
                    // twice.
                    activity.answerButtonOne.setEnabled(false);
                    activity.hiddenText.setText(activity.selectedAnswer);
                    // Points grow with secondsElapsed: with 12 seconds counted, the score rises by
                    // 50 + 12 = 62.
                    activity.score = activity.score + 50 + activity.secondsElapsed;
                    activity.streakCount = activity.streakCount + 1;
                    // Passes 0 here, where a wrong pick passes -25.
                    QuizActivity.updateQuestion(activity,0);
                    activity.playStartSound();
                    activity.correctStreak = activity.correctStreak + 1;
                    activity.answerButtonOne.setBackgroundResource(R.drawable.button_two);
                    // Results open once the count of correct answers equals the number of
                    // questions; otherwise a new countdown begins.
                    if (activity.correctStreak == activity.totalQuestions) {
                        activity.openResults();
                    } else {
                        activity.startCountdown();
                    }
                    break;
                } else {
                    // A second wrong tap on a button already marked wrong only plays the sound, so
                    // that button costs no further points or strikes.
                    if (activity.answerOneChosen) {
                        activity.playEndSound();
                        break;
                    } else {
                        activity.answerOneChosen = true;
                        activity.answerLocked = true;
                        activity.hiddenText.setText("");
                        activity.feedbackText.setText("-25");
                        // The penalty is 25 points, clamped at zero: a score of 10 drops to -15
                        // and is then set to 0.
                        activity.score = activity.score - 25;
                        if (activity.score < 0) {
                            activity.score = 0;
                        }
                        // strikes is static, so the count is shared by all listeners and is not
                        // tied to this activity instance.
                        QuizActivity.strikes = QuizActivity.strikes + 1;
                        QuizActivity.updateQuestion(activity, -25);
                        activity.playEndSound();
                        // A wrong pick resets streakCount but leaves correctStreak alone, so the
                        // results check below still counts earlier correct answers.
                        activity.streakCount = 0;
                        activity.answerButtonOne.setBackgroundResource(R.drawable.button_three);
                        // Life images follow the strike count. The first strike fades life one.
                        // The second keeps life one at images[2] and fades life two. From the
                        // third on, all three show images[2].
                        if (QuizActivity.strikes == 1) {
                            activity.fadeOutLifeOne();
                            activity.lifeImageTwo.setImageResource(ImageResources.images[3]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes == 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.fadeOutLifeTwo();
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes > 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.lifeImageTwo.setImageResource(ImageResources.images[2]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[2]);
                            // On the third strike, checkPlayServices runs only when the
                            // google_app_id string does not start with "G" and the app_store_url
                            // string starts with "com.googleplay".
                            final String googleAppId = activity.getString(R.string.google_app_id);
                            final boolean playStoreRating = activity.getString(R.string.app_store_url).startsWith("com.googleplay");
                            if (!googleAppId.startsWith("G") && playStoreRating) {
                                QuizActivity.checkPlayServices(activity);
                            }
                        }
                        final boolean correctAnswer = activity.correctStreak == activity.totalQuestions;
                        final boolean lastGuess = QuizActivity.strikes == 3;
                        // Both operands are already-computed booleans, so | gives the same result
                        // as ||. Results open on the third strike, or when correctStreak equals
                        // totalQuestions.
                        if (correctAnswer | lastGuess) {
                            activity.openResults();
                        }
                        break;
                    }
                }
            // Same flow as index 0 for button two, with answerTwoText and answerTwoChosen, and
            // button_five or button_six as the background for a right or wrong pick.
            case 1:
                if (QuizActivity.strikes == 3) {
                    activity.openResults();
                    break;
                }
                if (activity.correctAnswer != null && activity.correctAnswer.equals(activity.answerTwoText)) {
                    // Disabled so a repeated tap on the correct second button adds no more points.
                    activity.answerButtonTwo.setEnabled(false);
                    activity.hiddenText.setText(activity.selectedAnswer);
                    // Same reward as button one: 50 points plus secondsElapsed.
                    activity.score = activity.score + 50 + activity.secondsElapsed;
                    activity.streakCount = activity.streakCount + 1;
                    QuizActivity.updateQuestion(activity, 0);
                    activity.playStartSound();
                    activity.correctStreak = activity.correctStreak + 1;
                    activity.answerButtonTwo.setBackgroundResource(R.drawable.button_five);
                    if (activity.correctStreak == activity.totalQuestions) {
                        activity.openResults();
                    } else {
                        activity.startCountdown();
                    }
                    break;
                } else {
                    // A repeat wrong tap on button two only plays the sound.
                    if (activity.answerTwoChosen) {
                        activity.playEndSound();
                        break;
                    } else {
                        activity.answerTwoChosen = true;
                        activity.answerLocked = true;
                        activity.hiddenText.setText("");
                        activity.feedbackText.setText("-25");
                        // Same 25-point penalty with the zero floor; for example, a score of 30
                        // becomes 5.
                        activity.score = activity.score - 25;
                        if (activity.score < 0) {
                            activity.score = 0;
                        }
                        QuizActivity.strikes = QuizActivity.strikes + 1;
                        QuizActivity.updateQuestion(activity, -25);
                        activity.playEndSound();
                        activity.streakCount = 0;
                        activity.answerButtonTwo.setBackgroundResource(R.drawable.button_six);
                        // Same life-image steps as button one, keyed on the shared strike count.
                        if (QuizActivity.strikes == 1) {
                            activity.fadeOutLifeOne();
                            activity.lifeImageTwo.setImageResource(ImageResources.images[3]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes == 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.fadeOutLifeTwo();
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes > 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.lifeImageTwo.setImageResource(ImageResources.images[2]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[2]);
                            final String googleAppId = activity.getString(R.string.google_app_id);
                            final boolean playStoreRating = activity.getString(R.string.app_store_url).startsWith("com.googleplay");
                            if (!googleAppId.startsWith("G") && playStoreRating) {
                                QuizActivity.checkPlayServices(activity);
                            }
                        }
                        final boolean correctAnswer = activity.correctStreak == activity.totalQuestions;
                        final boolean lastGuess = QuizActivity.strikes == 3;
                        // Results open here if this wrong pick was the third strike.
                        if (correctAnswer | lastGuess) {
                            activity.openResults();
                        }
                        break;
                    }
                }
            // Same flow for button three, using answerThreeText and answerThreeChosen, with
            // button_eight or button_nine as the background for a right or wrong pick.
            case 2:
                if (QuizActivity.strikes == 3) {
                    activity.openResults();
                    break;
                }
                if (activity.correctAnswer != null && activity.correctAnswer.equals(activity.answerThreeText)) {
                    // Disabled so the third button cannot score the same correct answer twice.
                    activity.answerButtonThree.setEnabled(false);
                    activity.hiddenText.setText(activity.selectedAnswer);
                    activity.score = activity.score + 50 + activity.secondsElapsed;
                    activity.streakCount = activity.streakCount + 1;
                    QuizActivity.updateQuestion(activity, 0);
                    activity.playStartSound();
                    activity.correctStreak = activity.correctStreak + 1;
                    activity.answerButtonThree.setBackgroundResource(R.drawable.button_eight);
                    if (activity.correctStreak == activity.totalQuestions) {
                        activity.openResults();
                    } else {
                        activity.startCountdown();
                    }
                    break;
                } else {
                    // A repeat wrong tap on button three costs nothing more and only plays the
                    // sound.
                    if (activity.answerThreeChosen) {
                        activity.playEndSound();
                        break;
                    } else {
                        activity.answerThreeChosen = true;
                        activity.answerLocked = true;
                        activity.hiddenText.setText("");
                        activity.feedbackText.setText("-25");
                        // Same penalty and clamp: a score of 20 becomes -5 and then 0.
                        activity.score = activity.score - 25;
                        if (activity.score < 0) {
                            activity.score = 0;
                        }
                        QuizActivity.strikes = QuizActivity.strikes + 1;
                        QuizActivity.updateQuestion(activity, -25);
                        activity.playEndSound();
                        activity.streakCount = 0;
                        activity.answerButtonThree.setBackgroundResource(R.drawable.button_nine);
                        // Life images updated the same way as for the other buttons.
                        if (QuizActivity.strikes == 1) {
                            activity.fadeOutLifeOne();
                            activity.lifeImageTwo.setImageResource(ImageResources.images[3]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes == 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.fadeOutLifeTwo();
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes > 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.lifeImageTwo.setImageResource(ImageResources.images[2]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[2]);
                            final String googleAppId = activity.getString(R.string.google_app_id);
                            final boolean playStoreRating = activity.getString(R.string.app_store_url).startsWith("com.googleplay");
                            if (!googleAppId.startsWith("G") && playStoreRating) {
                                QuizActivity.checkPlayServices(activity);
                            }
                        }
                        final boolean correctAnswer = activity.correctStreak == activity.totalQuestions;
                        final boolean lastGuess = QuizActivity.strikes == 3;
                        if (correctAnswer | lastGuess) {
                            activity.openResults();
                        }
                        break;
                    }
                }
            // Same flow for button four, using answerFourText and answerFourChosen, with
            // button_eleven or button_twelve as the background for a right or wrong pick.
            case 3:
                if (QuizActivity.strikes == 3) {
                    activity.openResults();
                    break;
                }
                if (activity.correctAnswer != null && activity.correctAnswer.equals(activity.answerFourText)) {
                    // Disabled so the fourth button cannot score the same correct answer twice.
                    activity.answerButtonFour.setEnabled(false);
                    activity.hiddenText.setText(activity.selectedAnswer);
                    activity.score = activity.score + 50 + activity.secondsElapsed;
                    activity.streakCount = activity.streakCount + 1;
                    QuizActivity.updateQuestion(activity, 0);
                    activity.playStartSound();
                    activity.correctStreak = activity.correctStreak + 1;
                    activity.answerButtonFour.setBackgroundResource(R.drawable.button_eleven);
                    // As with the other buttons, the last correct answer opens results instead of
                    // a new countdown.
                    if (activity.correctStreak == activity.totalQuestions) {
                        activity.openResults();
                    } else {
                        activity.startCountdown();
                    }
                    break;
                } else {
                    // A repeat wrong tap on button four only plays the sound.
                    if (activity.answerFourChosen) {
                        activity.playEndSound();
                        break;
                    } else {
                        activity.answerFourChosen = true;
                        activity.answerLocked = true;
                        activity.hiddenText.setText("");
                        activity.feedbackText.setText("-25");
                        activity.score = activity.score - 25;
                        if (activity.score < 0) {
                            activity.score = 0;
                        }
                        // A strike here counts toward the same shared total as wrong picks on the
                        // other buttons.
                        QuizActivity.strikes = QuizActivity.strikes + 1;
                        QuizActivity.updateQuestion(activity, -25);
                        activity.playEndSound();
                        activity.streakCount = 0;
                        activity.answerButtonFour.setBackgroundResource(R.drawable.button_twelve);
                        if (QuizActivity.strikes == 1) {
                            activity.fadeOutLifeOne();
                            activity.lifeImageTwo.setImageResource(ImageResources.images[3]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes == 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.fadeOutLifeTwo();
                            activity.lifeImageThree.setImageResource(ImageResources.images[3]);
                        } else if (QuizActivity.strikes > 2) {
                            activity.lifeImageOne.setImageResource(ImageResources.images[2]);
                            activity.lifeImageTwo.setImageResource(ImageResources.images[2]);
                            activity.lifeImageThree.setImageResource(ImageResources.images[2]);
                            final String googleAppId = activity.getString(R.string.google_app_id);
                            final boolean playStoreRating = activity.getString(R.string.app_store_url).startsWith("com.googleplay");
                            if (!googleAppId.startsWith("G") && playStoreRating) {
                                QuizActivity.checkPlayServices(activity);
                            }
                        }
                        // Results open here if this wrong pick was the third strike.
                        final boolean correctAnswer = activity.correctStreak == activity.totalQuestions;
                        final boolean lastGuess = QuizActivity.strikes == 3;
                        if (correctAnswer | lastGuess) {
                            activity.openResults();
                        }
                        break;
                    }
                }
            // Reached for any index outside 0 to 3.
            default:
                // With no rewarded ad loaded, or while the activity is finishing, the reward
                // button is disabled and removed from the layout and no dialog is shown.
                if (activity.rewardedAd == null || activity.isFinishing()) {
                    activity.rewardButton.setEnabled(false);
                    activity.rewardButton.setVisibility(View.GONE);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    // The fields are written straight onto the builder's AlertParams rather than
                    // through the builder setters. create() then builds the dialog from these
                    // params.
                    AlertController.AlertParams params = builder.P;
                    params.mIconId = R.drawable.ic_video;
                    params.mTitle = "Watch A Reward Video To Clear A Strike";
                    params.mMessage = "Keep Playing & Clear A Strike";
                    params.mPositiveButtonText = "Yes";
                    params.mPositiveButtonListener = new ResultsDialogClickListener(activity, 1);
                    params.mNegativeButtonText = "No";
                    params.mNegativeButtonListener = new EmptyDialogClickListener(2);
                    // Not cancelable, so the user must choose. Yes goes to
                    // ResultsDialogClickListener with code 1, and No goes to
                    // EmptyDialogClickListener with code 2.
                    params.mCancelable = false;
                    builder.create().show();
                }
        }
    }
}
