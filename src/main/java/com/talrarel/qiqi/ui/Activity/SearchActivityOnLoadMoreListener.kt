/*
 * When the adapter asks for more rows, the activity loads more pages for its current search value.
 */
package com.talrarel.qiqi.ui.Activity

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class SearchActivityOnLoadMoreListener(private val activity: SearchActivity) : RecyclerArrayAdapter.OnLoadMoreListener{
     override fun onLoadMore() {
         activity.LoadPages(activity.search)
    }
}
