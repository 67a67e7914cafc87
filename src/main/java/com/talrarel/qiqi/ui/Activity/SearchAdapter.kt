/*
 * Shows search results in a grid. Every view type gets a VideoHolder, so each item added must be a
 * VideoItem, even though the list is typed Any.
 */
package com.talrarel.qiqi.ui.Activity

import android.content.Context
import android.view.ViewGroup
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ui.Adapter.VideoHolder

/**
 * The search results: VideoItems with poster and name.
 */
class SearchAdapter(context: Context) : RecyclerArrayAdapter<Any>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = VideoHolder(parent)
}
