/*
 * Resets a MediaPlayer as soon as it finishes playing, and every id takes the same path.
 */
package com.fenrivan.wildanimalstrivia;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int useNumId;

    public MediaCompletionListener(int numId) {
        this.useNumId = numId;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.useNumId) {
            case 0:
                // reset() returns the player to its idle state, so it needs a new data source and
                // prepare before it can play again.
                mediaPlayer.reset();
                return;
            case 1:
                mediaPlayer.reset();
                return;
            default:
                mediaPlayer.reset();
                return;
        }
    }

}
