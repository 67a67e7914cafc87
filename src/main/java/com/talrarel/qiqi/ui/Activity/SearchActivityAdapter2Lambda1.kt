package com.talrarel.qiqi.ui.Activity

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.R

/**
 * The search suggestions: one name a row.
 */
class SearchActivityAdapter2Lambda1(context: Context) : RecyclerArrayAdapter<String>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = SuggestionHolder(parent)

    class SuggestionHolder(parent: ViewGroup) : BaseViewHolder<String>(parent, R.layout.item_text) {
        override fun setData(data: String) {
            (itemView as TextView).text = data
        }
    }
}
