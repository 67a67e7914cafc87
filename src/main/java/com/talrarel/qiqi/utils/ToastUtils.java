package com.talrarel.qiqi.utils;

import android.content.Context;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * 土司工具类
 */

public class ToastUtils {
    public static volatile IncrementalChange $change;
    private static Toast mToast;

    /**
     * 显示吐司
     * @param mContext 上下文
     * @param msg 吐司消息
     */
    public static void showToast(Context mContext, String msg) {
        IncrementalChange change = $change;
        if (change != null)
            change._access$dispatch("showToast.(Landroid/content/Context;Ljava/lang/String;)V", new Object[] { mContext, msg });
        else
        {
            // One Toast is kept and reused, so quick calls replace the shown text rather than
            // queue new toasts; it is built from the application context of the first context passed.
            if (mToast == null) {
                mToast = Toast.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
            }
            mToast.setText(msg);
            mToast.show();
        }
    }

}
