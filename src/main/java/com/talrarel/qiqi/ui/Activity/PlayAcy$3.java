package com.talrarel.qiqi.ui.Activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class PlayAcy$3 extends Handler {
    public final PlayAcy activity;

    public PlayAcy$3(PlayAcy activity) {
        // Binds to the creating thread's Looper; views can only be touched if that is the UI
        // thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Hide the gesture overlay and the seek time indicator
        activity.mOperationBg.setVisibility(View.GONE);
        activity.mSpeedTime.setVisibility(View.GONE);
    }
}
