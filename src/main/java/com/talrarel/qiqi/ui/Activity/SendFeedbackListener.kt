package com.talrarel.qiqi.ui.Activity

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import org.jetbrains.anko.async

/**
 * The feedback dialog's 发送: sends the typed text in the background.
 */
class SendFeedbackListener(
    private val builder: AlertDialog.Builder,
    val et: AppCompatEditText,
    val click: ItemContentFeedbackClick
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        builder.async(ItemContentActivityOnCreateInner(this))
    }
}
