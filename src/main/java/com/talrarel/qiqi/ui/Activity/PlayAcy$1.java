package com.talrarel.qiqi.ui.Activity;

import io.vov.vitamio.widget.MediaController;

public class PlayAcy$1 implements MediaController.OnBack {
    public final PlayAcy activity;

    public PlayAcy$1(PlayAcy activity) {
        this.activity = activity;
    }

    @Override
    public void OnBack() {
        // The controller's back action closes the entire player activity.
        activity.finish();
    }
}
