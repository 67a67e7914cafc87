/*
 * Adapter for one group's links, each shown by name in a single text row.
 */
package com.talrarel.qiqi.ui.Fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.R

class ItemContentFragmentAdapter(context: Context?) : RecyclerArrayAdapter<ObjectModel.Content.Downs>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = LinkHolder(parent)

    /**
     * item_text's root must be a TextView, because setData casts itemView to one.
     */
    class LinkHolder(parent: ViewGroup) : BaseViewHolder<ObjectModel.Content.Downs>(parent, R.layout.item_text) {
        override fun setData(data: ObjectModel.Content.Downs) {
            (itemView as TextView).text = data.name
        }
    }
}
