package com.talrarel.qiqi.ui.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talrarel.qiqi.R;
import com.talrarel.qiqi.utils.TimeUtils;

import io.vov.vitamio.MediaPlayer;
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
    private SeekOverlayHider mHandler;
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
        mHandler = new SeekOverlayHider(this);

        mControllerView.setOnBackListener(new CloseOnBack(this));
        mVideoView.setOnPreparedListener(new NormalSpeedOnPrepared(this));
        mVideoView.setVideoPath(mPath);
        mVideoView.post(new LoadingHider(this));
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

    public static class CloseOnBack implements MediaController.OnBack {
        public final PlayAcy activity;

        public CloseOnBack(PlayAcy activity) {
            this.activity = activity;
        }

        @Override
        public void OnBack() {
            // The controller's back action closes the entire player activity.
            activity.finish();
        }
    }

    /**
     * Called when the player finishes preparing; 1.0F is the unscaled playback rate.
     */
    public static class NormalSpeedOnPrepared implements MediaPlayer.OnPreparedListener {
        public final PlayAcy activity;

        public NormalSpeedOnPrepared(PlayAcy activity) {
            this.activity = activity;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Start playback at normal speed
            mediaPlayer.setPlaybackSpeed(1.0F);
        }
    }

    public static class SeekOverlayHider extends Handler {
        public final PlayAcy activity;

        public SeekOverlayHider(PlayAcy activity) {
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

    public static class LoadingHider implements Runnable {
        public final PlayAcy activity;

        public LoadingHider(PlayAcy activity) {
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
}
