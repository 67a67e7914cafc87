package com.talrarel.qiqi.ui.Activity;

import io.vov.vitamio.MediaPlayer;

/**
 * Called when the player finishes preparing; 1.0F is the unscaled playback rate.
 */
public class PlayAcy$2 implements MediaPlayer.OnPreparedListener {
    public final PlayAcy activity;

    public PlayAcy$2(PlayAcy activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Start playback at normal speed
        mediaPlayer.setPlaybackSpeed(1.0F);
    }
}
