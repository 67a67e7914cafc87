package com.talrarel.qiqi.ui.Activity

import com.talrarel.qiqi.ui.Model
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Runs in the background: fetches the suggestions for text and, when there are any, shows them.
 */
class OnTextChangedLambda(
    val listener: SearchActivityOnCreateListener,
    private val text: String
) : (AnkoAsyncContext<SearchActivityOnCreateListener>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SearchActivityOnCreateListener>) {
        val names = Model.SearchSuggest(text) ?: return
        val results = Ref.ObjectRef<List<String>>()
        results.element = names
        asyncContext.uiThread(ResultsUpdateLambda(this, results))
    }
}
