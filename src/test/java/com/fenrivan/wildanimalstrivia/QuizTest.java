/*
 * Exercises QuizActivity end to end: the first shuffled question, scoring with a falling time
 * bonus, strikes and life images, a badge every five right answers, and the handoff to
 * ResultsActivity with finalScore and totalStrikes extras. Time moves only through pass(), which
 * steps a paused Choreographer in 10 ms slices, so timers and animations can be checked at exact
 * moments. The static helpers start, pick, pass and res are shared with RewardAdTest.
 * QuizActivity.strikes is a static field and is read directly rather than through a view.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/** The quiz screen, its answers, strikes and the way to the results. */
public class QuizTest extends TestSupport {
    static QuizActivity start() {
        ShadowChoreographer.setPaused(true); // frames follow the test clock, not jump it
        return Robolectric.buildActivity(QuizActivity.class).setup().get();
    }

    /** The shown button holding the right (or a wrong) answer. */
    static Button pick(QuizActivity a, boolean right) {
        // Only visible buttons count, since true/false questions hide the outer two; comparing the
        // equality test with right returns the first right button or the first wrong one.
        for (Button b : new Button[] {a.answerButtonOne, a.answerButtonTwo, a.answerButtonThree, a.answerButtonFour}) {
            if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(a.correctAnswer) == right) {
                return b;
            }
        }
        throw new AssertionError("no such answer shown");
    }

    /** Lets time pass in frame-sized steps, so that animations run on the paused Choreographer. */
    static void pass(int ms) {
        // pass(1000) runs 100 steps of 10 ms; any ms that is not a multiple of 10 rounds up, so
        // pass(5) still runs one full step.
        for (int t = 0; t < ms; t += 10) {
            runFor(10);
        }
    }

    static int res(ImageView v) {
        // getCreatedFromResId turns the shown drawable back into its resource id, so images are
        // compared as ints.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    static void assertResults(QuizActivity a, int score, int strikes) {
        // getNextStartedActivity consumes the intent it returns, which lets the last assert check
        // that no second results screen was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), i.getComponent().getClassName());
        // The -1 default tells a missing extra apart from a real score or strike count of zero.
        assertEquals(score, i.getIntExtra("finalScore", -1));
        assertEquals(strikes, i.getIntExtra("totalStrikes", -1));
        assertTrue(a.isFinishing());
        assertNull("results opened once", shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void startShowsAShuffledQuestionWithTimerAndProgress() {
        QuizActivity a = start();
        // Pins the question tables the rest of the class relies on: 30 questions with known first
        // entries.
        assertEquals(30, ImageResources.questionTexts.length);
        assertEquals("What is the largest land animal?", ImageResources.questionTexts[0]);
        assertEquals("Cheetah", ImageResources.rightAnswers[1]);
        // questionIndices[0] is the first slot of the shuffled order; that question's text and
        // right answer must be the ones on screen.
        int q = ImageResources.questionIndices[0];
        assertEquals(ImageResources.questionTexts[q], text(a.questionText));
        assertEquals(ImageResources.rightAnswers[q], text(pick(a, true)));
        assertEquals("1 / 25", text(a.progressText));
        assertEquals("30", text(a.timerText));
        assertEquals("0", text(a.scoreText));
        // The question image is compared only after a second has passed.
        pass(1000);
        assertEquals(ImageResources.bundledImageIds[q], res(a.questionImage));
    }

    @Test
    public void twentyFiveRightAnswersEarnBonusAndBadgesThenResults() {
        QuizActivity a = start();
        int[] badges = {R.drawable.badge5, R.drawable.badge10, R.drawable.badge15, R.drawable.badge20, R.drawable.badge25};
        for (int n = 1; n <= 25; n++) {
            assertEquals(n + " / 25", text(a.progressText));
            boolean trueFalse = a.correctAnswer.equals("True") || a.correctAnswer.equals("False");
            // True/False questions show only the two middle buttons; all others show all four.
            int outer = trueFalse ? View.INVISIBLE : View.VISIBLE;
            assertEquals(outer, a.answerButtonOne.getVisibility());
            assertEquals(View.VISIBLE, a.answerButtonTwo.getVisibility());
            assertEquals(View.VISIBLE, a.answerButtonThree.getVisibility());
            assertEquals(outer, a.answerButtonFour.getVisibility());
            // The expected score is taken before the click: current score plus 50 plus the bonus
            // held in secondsElapsed, so a first answer at once gives 0 + 50 + 25 = 75.
            int score = a.score + 50 + a.secondsElapsed;
            pick(a, true).performClick();
            assertEquals(String.valueOf(score), text(a.scoreText));
            assertEquals(a.selectedAnswer, text(a.hiddenText));
            // A badge every fifth answer: n = 15 gives badges[15 / 5 - 1], which is badge15.
            if (n % 5 == 0) {
                assertEquals(badges[n / 5 - 1], res(a.badgeImage));
            }
            // Between answers the progress still shows n after 500 ms, and the next question is
            // awaited for a full 1000 ms; after the 25th answer the results must open with no
            // waiting.
            if (n < 25) {
                assertNull(shadowOf(a).getNextStartedActivity());
                pass(500);
                assertEquals(n + " / 25", text(a.progressText));
                pass(500);
            }
        }
        assertResults(a, a.score, 0);
    }

    @Test
    public void wrongAnswersCostPointsStrikesAndLivesUntilResults() {
        QuizActivity a = start();
        Button wrong = pick(a, false);
        wrong.performClick();
        // A wrong answer at zero leaves the shown score at 0 while the feedback still reads -25.
        assertEquals("0", text(a.scoreText));
        assertEquals("-25", text(a.feedbackText));
        assertEquals(1, QuizActivity.strikes);
        pass(1000);
        assertEquals(ImageResources.images[2], res(a.lifeImageOne));
        // Clicking the same wrong button again on the same question must not add a second strike.
        wrong.performClick();
        assertEquals(1, QuizActivity.strikes);
        pick(a, true).performClick();
        assertEquals("50", text(a.scoreText));
        pass(1000);
        pick(a, false).performClick();
        // A wrong answer with points takes 25 off: 50 becomes 25.
        assertEquals("25", text(a.scoreText));
        assertEquals(2, QuizActivity.strikes);
        pass(1000);
        assertEquals(ImageResources.images[2], res(a.lifeImageTwo));
        pick(a, true).performClick();
        pass(1000);
        // The score is saved before the third wrong answer, because the results must carry that
        // score minus 25 and exactly 3 strikes, with no dialog when ServicesAvailability.status is
        // left unset.
        int score = a.score;
        pick(a, false).performClick();
        assertEquals(ImageResources.images[2], res(a.lifeImageThree));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertResults(a, score - 25, 3);
    }

    @Test
    public void thirdStrikeWithoutPlayServicesShowsTheirErrorDialog() {
        // status is set before start() so that the third strike shows the services error dialog,
        // whose message must contain "error 9"; the results screen still opens.
        availability.ServicesAvailability.status = 9;
        QuizActivity a = start();
        // Each of the first two strikes is followed by a right answer and a second's wait so the
        // next wrong pick lands on a new question.
        for (int i = 0; i < 3; i++) {
            pick(a, false).performClick();
            if (i < 2) {
                pick(a, true).performClick();
                pass(1000);
            }
        }
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertTrue(shadowOf(d).getMessage().toString().contains("error 9"));
        assertEquals(3, QuizActivity.strikes);
        assertEquals(ResultsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countdownBonusFallsEveryFiveSeconds() {
        QuizActivity a = start();
        for (int i = 0; i < 6; i++) {
            assertEquals(String.valueOf(30 - 5 * i), text(a.timerText));
            // Worked values: i = 0 gives timer 30, bonus 25 and "+75"; i = 4 gives timer 10, bonus
            // 5; i = 5 gives timer 5 and max(5, 0) = 5, so the bonus never drops below 5 while the
            // timer runs.
            int bonus = Math.max(5, 25 - 5 * i);
            assertEquals(bonus, a.secondsElapsed);
            assertEquals("+" + (50 + bonus), a.selectedAnswer);
            pass(5000);
        }
        // After 30 seconds the timer text is empty and a right answer earns a plain 50, shown as
        // "+50".
        assertEquals("", text(a.timerText));
        pick(a, true).performClick();
        assertEquals("50", text(a.scoreText));
        assertEquals("+50", text(a.hiddenText));
    }

    @Test
    public void shuffleGivesAPermutation() {
        int[] order = new int[30];
        Arrays.setAll(order, i -> i);
        int[] shuffled = order.clone();
        QuizActivity.shuffleIndices(shuffled);
        // Sorting the shuffled copy must give back 0 to 29, so the shuffle lost and duplicated no
        // index; a one-element array must stay as it was.
        assertFalse(Arrays.equals(order, shuffled));
        Arrays.sort(shuffled);
        assertArrayEquals(order, shuffled);
        int[] one = {7};
        QuizActivity.shuffleIndices(one);
        assertArrayEquals(new int[] {7}, one);
    }
}
