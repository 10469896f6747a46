/*
 * Resets a MediaPlayer after a playback error and logs the what and extra codes. The log is tagged
 * MainActivity for id 0 and QuizActivity for any other id.
 */
package com.fenrivan.wildanimalstrivia;

import android.media.MediaPlayer;
import android.util.Log;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int useNumId;

    public MediaErrorListener(int numId) {
        this.useNumId = numId;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false reports the error as unhandled, which under the MediaPlayer contract
        // makes the player call its completion listener.
        boolean handled = false;
        switch (this.useNumId) {
            case 0:
                mediaPlayer.reset();
                Log.d("MainActivity", "WHAT: " + what + " EXTRA: " + extra);
                return handled;
            case 1:
                mediaPlayer.reset();
                Log.d("QuizActivity", "WHAT: " + what + " EXTRA: " + extra);
                return handled;
            default:
                mediaPlayer.reset();
                Log.d("QuizActivity", "WHAT: " + what + " EXTRA: " + extra);
                return handled;
        }
    }

}
