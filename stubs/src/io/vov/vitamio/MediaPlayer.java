/*
 * Stand-in for Vitamio's MediaPlayer (io.vov.vitamio). Vitamio is a native video renderer, which is
 * not rebuilt here: this player decodes and plays nothing.
 */
package io.vov.vitamio;

public class MediaPlayer {

    public void setPlaybackSpeed(float speed) {
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mediaPlayer);
    }
}
