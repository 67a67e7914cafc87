/*
 * Shows a feedback dialog as a click handler, holding a four-line text field; its send button is
 * handed to SendFeedbackListener along with the builder, the field and this handler.
 */
package com.talrarel.qiqi.ui.Activity

import android.graphics.Color
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import android.view.View
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine

//反馈----------start----------
class ItemContentFeedbackClick(val activity: ItemContentActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("反馈")

        val et = AppCompatEditText(activity)
        with(et) {
            // singleLine is set false so the four lines of text can wrap and take line breaks.
            setLines(4)
            padding = context.dip(20)
            singleLine = false
            setTextColor(Color.BLACK)
            setTextSize(14f)
            hint = "请输入你要反馈这部影片的问题"
        }

        builder.setView(et)
        // The field is passed along so the listener can read the typed text.
        builder.setPositiveButton("发送", SendFeedbackListener(builder, et, this))

        // A null listener makes cancel only close the dialog.
        builder.setNegativeButton("取消", null)
        builder.show()
    }
}
//反馈----------end----------
