package com.talrarel.qiqi.ui.Activity;

import android.view.View;

public class PlayAcy$4 implements Runnable {
    public final PlayAcy activity;

    public PlayAcy$4(PlayAcy activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // mPath is read when this runs, not when it is posted.
        activity.mControllerView.setFileName(activity.mPath);
        // Hide the loading indicators once the video is ready
        activity.mRlRootLoadingIv.setVisibility(View.GONE);
        activity.mRlRootIv.setVisibility(View.GONE);
    }
}
