/*
 * Refreshes the search activity's suggestion adapter from a results holder shared by reference, so
 * later assignments are picked up.
 */
package com.talrarel.qiqi.ui.Activity

import kotlin.jvm.internal.Ref

class ResultsUpdateLambda(
    private val parent: OnTextChangedLambda,
    private val results: Ref.ObjectRef<List<String>>
) : (SearchActivityOnCreateListener) -> Unit {
    // Replaces the adapter's contents with the latest search results
    override fun invoke(it: SearchActivityOnCreateListener) {
        parent.listener.activity.suggestionAdapter.apply {
            clear()
            // The holder is read when the lambda runs, so whichever list was assigned last is
            // shown.
            addAll(results.element)
            notifyDataSetChanged()
        }
    }
}
