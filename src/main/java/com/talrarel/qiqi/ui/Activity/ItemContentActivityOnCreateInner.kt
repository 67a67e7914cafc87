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
class ItemContentActivityOnCreateInner(val listener: SendFeedbackListener) : (AnkoAsyncContext<AlertDialog.Builder>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<AlertDialog.Builder>) {
        val form = FormBody.Builder()
            .add("name", listener.click.activity.name ?: "")
            .add("text", listener.et.text.toString())
            .build()
        val request = Request.Builder().url("http://version-host.example/feedback").post(form).build()
        Model.okHttp.newCall(request).execute().close()
        asyncContext.uiThread(ItemContentActivityOnCreateLambda(this))
    }
}
