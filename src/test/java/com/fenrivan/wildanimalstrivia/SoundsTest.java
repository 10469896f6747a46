/*
 * Checks that the menu button click, the quiz start and a wrong answer each create a MediaPlayer
 * on the expected raw sound, that each player returns to idle on completion or error, and that the
 * game carries on when no media can be played. play() registers a create listener that collects
 * every player shadow in creation order, which is why the list lines up with the click, start and
 * end sounds.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.*;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

public class SoundsTest extends TestSupport {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Click, quiz start and quiz end sounds, as a player meets them; returns the quiz. */
    private QuizActivity play() {
        // The listener is set before anything is built, so no player is missed.
        ShadowMediaPlayer.setCreateListener((p, s) -> players.add(s));
        Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.button_normal).performClick();
        QuizActivity q = Robolectric.buildActivity(QuizActivity.class).setup().get();
        for (Button b : new Button[] {q.answerButtonOne, q.answerButtonTwo, q.answerButtonThree, q.answerButtonFour}) {
            // The first visible wrong answer is what creates the third player, on the quiz-end
            // sound.
            if (b.getVisibility() == View.VISIBLE && !b.getText().toString().equals(q.correctAnswer)) {
                b.performClick();
                break;
            }
        }
        return q;
    }

    private void withMedia() {
        // Every source reports a 10,000 ms length with no preparation delay, so all three players
        // can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(10_000, 0));
        play();
        assertEquals(3, players.size());
        int[] raw = {R.raw.click, R.raw.quizstart, R.raw.quizend};
        for (int i = 0; i < 3; i++) {
            assertEquals(raw[i], players.get(i).getSourceResId());
            assertEquals(State.STARTED, players.get(i).getState());
        }
    }

    @Test
    public void eachSoundPlaysAndResetsOnCompletion() {
        withMedia();
        // 10,500 ms runs past the 10,000 ms length, so each completion fires and resets its
        // player.
        runFor(10_500);
        for (ShadowMediaPlayer p : players) {
            assertEquals(State.IDLE, p.getState());
        }
    }

    @Test
    public void errorListenersResetThePlayer() {
        withMedia();
        for (ShadowMediaPlayer p : players) {
            // The error listener and player are private fields of the shadow, read by reflection;
            // onError must return false and leave the player IDLE.
            MediaPlayer.OnErrorListener l = ReflectionHelpers.getField(p, "errorListener");
            MediaPlayer mp = ReflectionHelpers.getField(p, "player");
            assertFalse(l.onError(mp, 1, 2));
            assertEquals(State.IDLE, p.getState());
        }
    }

    @Test
    public void withoutMediaTheGameGoesOn() {
        // With no media info provider set, the wrong answer must still count as a strike and the
        // quiz must stay open.
        QuizActivity q = play();
        assertEquals(1, QuizActivity.strikes);
        assertFalse(q.isFinishing());
    }
}
