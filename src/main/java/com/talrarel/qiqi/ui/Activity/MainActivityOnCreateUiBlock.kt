/*
 * Shows the update dialog on the main thread, with the Version's d as its message. Confirming
 * passes u to the activity's DownLoad, and cancelling only dismisses the dialog.
 */
package com.talrarel.qiqi.ui.Activity

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.talrarel.qiqi.ui.Activity.MainActivity.Version
import kotlin.jvm.internal.Ref

class MainActivityOnCreateUiBlock(
        private val async: MainActivityOnCreateAsync,
        private val versionRef: Ref.ObjectRef<Version>
) : Function1<MainActivity, Unit> {
    /**
     * The confirm listener reads versionRef.element when it is clicked, not when the dialog is
     * built.
     */
    override fun invoke(activity: MainActivity) {
        AlertDialog.Builder(async.activity)
                .setTitle("发现新版本")
                .setMessage(versionRef.element.d)
                .setPositiveButton("更新", DialogInterface.OnClickListener { _, _ -> async.activity.DownLoad(versionRef.element.u) })
                .setNegativeButton("取消", null)
                .show()
    }
}
