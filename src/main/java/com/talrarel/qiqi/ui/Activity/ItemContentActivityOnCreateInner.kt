package com.talrarel.qiqi.ui.Activity

import android.support.v7.app.AlertDialog
import com.talrarel.qiqi.ui.Model
import okhttp3.FormBody
import okhttp3.Request
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Posts the feedback text with the video's name to the app's own host, then thanks on the UI thread.
 */
class ItemContentActivityOnCreateInner(val `this$0`: SendFeedbackListener) : (AnkoAsyncContext<AlertDialog.Builder>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<AlertDialog.Builder>) {
        val form = FormBody.Builder()
            .add("name", `this$0`.`this$0`.`this$0`.name ?: "")
            .add("text", `this$0`.et.text.toString())
            .build()
        val request = Request.Builder().url("http://version-host.example/feedback").post(form).build()
        Model.okHttp.newCall(request).execute().close()
        asyncContext.uiThread(ItemContentActivityOnCreateLambda(this))
    }
}
