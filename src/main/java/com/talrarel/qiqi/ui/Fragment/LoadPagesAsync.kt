/*
 * Runs in the background to fetch the fragment's current page of video items for its group, then
 * hands the result to LoadPagesUiCallback on the UI thread.
 */
package com.talrarel.qiqi.ui.Fragment

import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Model
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class LoadPagesAsync(private val fragment: ClassFragment):((AnkoAsyncContext<ClassFragment>)->Unit) {
    override fun invoke(asyncContext: AnkoAsyncContext<ClassFragment>) {
        // The page is read when the task runs, so it is the value before the UI callback
        // increments it.
        val list:ArrayList<ObjectModel.VideoItem> = Model.getClass("${fragment.group.id}",fragment.page)
        asyncContext.uiThread(LoadPagesUiCallback(fragment,list))
    }
}
