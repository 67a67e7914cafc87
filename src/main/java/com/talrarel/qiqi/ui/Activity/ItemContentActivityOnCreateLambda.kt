package com.talrarel.qiqi.ui.Activity

import android.support.v7.app.AlertDialog
import org.jetbrains.anko.toast

class ItemContentActivityOnCreateLambda(private val receiver: ItemContentActivityOnCreateInner) : (AlertDialog.Builder?) -> Unit {

    /**
     * The builder argument is never read, so a null builder still shows the toast.
     */
    operator override fun invoke(builder: AlertDialog.Builder?) {
        // Walk out through the enclosing lambdas to reach the activity.
        receiver.listener.click.activity.toast("反馈成功 感谢您的配合")
    }
}
