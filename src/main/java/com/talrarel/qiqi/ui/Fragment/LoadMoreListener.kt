/*
 * Passes the list's load-more request on to the fragment's LoadPages method.
 */
package com.talrarel.qiqi.ui.Fragment

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class LoadMoreListener(private val fragment: ClassFragment): RecyclerArrayAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.LoadPages()
    }

}
