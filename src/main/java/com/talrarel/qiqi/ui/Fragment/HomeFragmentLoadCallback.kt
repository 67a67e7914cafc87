/*
 * Runs once loading finishes, reading the list held in the shared Ref: an empty list shows the
 * recycler's error view, otherwise the items are appended to the fragment's adapter.
 */
package com.talrarel.qiqi.ui.Fragment

import com.jude.easyrecyclerview.EasyRecyclerView
import com.talrarel.qiqi.R
import kotlin.jvm.internal.Ref

// Shows the loaded items, or the error view when nothing was loaded.
internal class HomeFragmentLoadCallback(
    private val outer: HomeFragmentLoadAction,
    private val news: Ref.ObjectRef<ArrayList<Essay>>
) :
    Function1<HomeFragment, Unit> {
    override fun invoke(it: HomeFragment) {
        if (news.element.size == 0) {
            // Throws if the fragment's view is null.
            outer.fragment.view!!.findViewById<EasyRecyclerView>(R.id.recyclerView)
                .showError()
        } else {
            outer.fragment.view!!.findViewById<EasyRecyclerView>(R.id.recyclerView)
                .showRecycler()
            // Appends to the items already in the adapter rather than replacing them.
            outer.fragment.adapter.addAll(news.element)
            outer.fragment.adapter.notifyDataSetChanged()
        }
    }
}
