/*
 * Appends a loaded page of search results to the search activity's adapter, refreshes the list,
 * then advances the page counter.
 */
package com.talrarel.qiqi.ui.Activity

import kotlin.jvm.internal.Ref

class PageAppender(
    private val outer: SearchLoadPageAction,
    private val pageItems: Ref.ObjectRef<ArrayList<*>>
) : (SearchActivity) -> Unit {
    override fun invoke(activity: SearchActivity) {
        outer.searchActivity.adapter.addAll(pageItems.element)
        outer.searchActivity.adapter.notifyDataSetChanged()
        // Advanced only after the append, so page moves up by one for each page added here.
        outer.searchActivity.page++
    }
}
