/*
 * Plays one audio clip from a URL at a time through a single static MediaPlayer. Each new request
 * releases the previous player before preparing its own. The error listener and the failure path
 * both release the player, so no broken one stays held. Callers start playback from their prepared
 * callback.
 */
package com.fenrorix.talks.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one audio clip at a time with a shared MediaPlayer; a new clip stops the one before.
 */
public class MediaManager {

    /**
     * Holds the only live player, or null. Every path that gives up on a player also sets this
     * back to null.
     */
    private static MediaPlayer mMediaPlayer;

    /**
     * Prepares the clip at url in the background. onPrepared is called when it can play, and the
     * caller starts it there; onCompletion when it has played to its end. A clip that fails to
     * load is dropped without either call.
     */
    public static void playSoundAsync(String url, MediaPlayer.OnCompletionListener onCompletionListener,
                                      MediaPlayer.OnPreparedListener onPreparedListener) {
        // Releasing first stops any clip still playing, so only one clip can play.
        release();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(onCompletionListener);
        player.setOnPreparedListener(onPreparedListener);
        player.setOnErrorListener((mp, what, extra) -> {
            // A late error from a player that has already been replaced must not release the newer
            // one, so only the current player is released.
            if (mp == mMediaPlayer) {
                release();
            }
            // Returning true marks the error as handled, so MediaPlayer does not then call
            // onCompletion.
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Stops and frees the current player, if any.
     */
    private static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
