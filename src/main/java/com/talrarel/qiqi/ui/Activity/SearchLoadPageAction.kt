package com.talrarel.qiqi.ui.Activity

import com.talrarel.qiqi.ui.Model
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Runs in the background: stores the search term, loads the current page and hands the result to the UI thread.
class SearchLoadPageAction(private val activity : SearchActivity, private val name : String) : (AnkoAsyncContext<SearchActivity>) -> Unit {
    val searchActivity get() = activity
    override fun invoke(asyncContext: AnkoAsyncContext<SearchActivity>) {

        activity.search = name
        // Loads whatever page number the activity holds when this background task runs.
        val res = Model.Search(name, activity.page)
        // Anko skips this result callback when the activity has already been garbage-collected.
        val pageItems = Ref.ObjectRef<ArrayList<*>>()
        pageItems.element = res
        asyncContext.uiThread(PageAppender(this, pageItems))
    }
}
