/*
 * Shows suggestion names, one per row, through TextHolder. The item_text layout's root must be a
 * TextView, because TextHolder casts itemView to one.
 */
package com.talrarel.qiqi.ui.Activity

import android.content.Context
import android.view.ViewGroup
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.R
import com.talrarel.qiqi.ui.Adapter.TextHolder

/**
 * The search suggestions: one name a row.
 */
class SuggestionAdapter(context: Context) : RecyclerArrayAdapter<String>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = TextHolder(parent, R.layout.item_text)
}
