package com.talrarel.qiqi.ui.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talrarel.qiqi.R;
import com.talrarel.qiqi.utils.TimeUtils;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

/**
 * Plays the address in the intent's data, titled with the extra "name". A horizontal drag seeks:
 * the overlay shows the target time over the length until a moment after the finger lifts.
 */
public class PlayAcy extends AppCompatActivity {
    /** How far a drag across the whole width seeks, in milliseconds. */
    private static final long SEEK_PER_WIDTH = 120000;

    View mOperationBg;
    TextView mSpeedTime;
    MediaController mControllerView;
    String mPath;
    View mRlRootLoadingIv;
    View mRlRootIv;
    private VideoView mVideoView;
    private PlayAcy$3 mHandler;
    private float mDownX;
    private long mDownPosition;
    private long mSeekTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        setTitle(getIntent().getStringExtra("name"));
        mPath = getIntent().getData().toString();
        mVideoView = findViewById(R.id.video);
        mControllerView = findViewById(R.id.controller);
        mOperationBg = findViewById(R.id.operation_bg);
        mSpeedTime = findViewById(R.id.speed_time);
        mRlRootLoadingIv = findViewById(R.id.loading);
        mRlRootIv = findViewById(R.id.cover);
        mHandler = new PlayAcy$3(this);

        mControllerView.setOnBackListener(new PlayAcy$1(this));
        mVideoView.setOnPreparedListener(new PlayAcy$2(this));
        mVideoView.setVideoPath(mPath);
        mVideoView.post(new PlayAcy$4(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = mVideoView.getCurrentPosition();
                return true;
            case MotionEvent.ACTION_MOVE:
                long offset = (long) ((event.getX() - mDownX) * SEEK_PER_WIDTH / mVideoView.getWidth());
                mSeekTarget = Math.max(0, mDownPosition + offset);
                mSpeedTime.setText(TimeUtils.LongToStr(mSeekTarget) + "/" + TimeUtils.LongToStr(mVideoView.getDuration()));
                mOperationBg.setVisibility(View.VISIBLE);
                mSpeedTime.setVisibility(View.VISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
                if (mOperationBg.getVisibility() == View.VISIBLE) {
                    mVideoView.seekTo(mSeekTarget);
                    mHandler.removeMessages(0);
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
