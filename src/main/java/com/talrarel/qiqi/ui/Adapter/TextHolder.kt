package com.talrarel.qiqi.ui.Adapter

import android.view.ViewGroup
import android.widget.TextView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

/**
 * A row that is one TextView showing a String: a home section title or a search suggestion.
 */
class TextHolder(parent: ViewGroup, layoutRes: Int) : BaseViewHolder<String>(parent, layoutRes) {
    override fun setData(data: String) {
        (itemView as TextView).text = data
    }
}
