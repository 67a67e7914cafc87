/*
 * Adapter for one group's VideoItems, each bound through VideoHolder. The context is nullable
 * because Fragment.context can be null.
 */
package com.talrarel.qiqi.ui.Fragment

import android.content.Context
import android.view.ViewGroup
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Adapter.VideoHolder

class ClassFragmentAdapter(context: Context?) : RecyclerArrayAdapter<ObjectModel.VideoItem>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = VideoHolder(parent)
}
