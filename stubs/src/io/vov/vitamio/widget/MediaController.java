/*
 * Stand-in for the app's Vitamio MediaController (io.vov.vitamio.widget): a bar with a back button
 * and the file name. Vitamio itself, a native video renderer, is not rebuilt here.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MediaController extends LinearLayout {
    private final TextView mFileName;
    private OnBack mOnBack;

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button back = new Button(context);
        back.setText("返回");
        back.setOnClickListener(view -> {
            if (mOnBack != null) {
                mOnBack.OnBack();
            }
        });
        mFileName = new TextView(context);
        addView(back);
        addView(mFileName);
    }

    public void setOnBackListener(OnBack onBack) {
        mOnBack = onBack;
    }

    public void setFileName(String name) {
        mFileName.setText(name);
    }

    public interface OnBack {
        void OnBack();
    }
}
