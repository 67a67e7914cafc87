/*
 * Lays out a mixed home list in which a String item becomes a title row and any other item a
 * poster row. getViewType picks the type from the item's class, and OnCreateViewHolder turns that
 * type back into a holder. PosterHolder binds the poster and name through VideoHolder, then gives
 * the poster image its own click listener.
 */
package com.talrarel.cili.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.R
import com.talrarel.qiqi.ui.Adapter.TextHolder
import com.talrarel.qiqi.ui.Adapter.VideoHolder
import kotlin.jvm.internal.Ref

/**
 * The home list: a String is a section title over the full row, a VideoItem a poster with its name.
 */
open class TestAdapter(val context: Context) : RecyclerArrayAdapter<Any>(context) {

    /**
     * Only the ordinals serve as view types, so IMAGE is 0 and TITLE is 1. Both methods compare
     * ordinals, so the two stay in step if the constants are reordered.
     */
    enum class ITEM_TYPE { ITEM_TYPE_IMAGE, ITEM_TYPE_TITLE }

    override fun getViewType(position: Int): Int =
        if (getItem(position) is String) ITEM_TYPE.ITEM_TYPE_TITLE.ordinal else ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal) PosterHolder(parent) else TextHolder(parent, R.layout.item_title)

    inner class PosterHolder(parent: ViewGroup) : VideoHolder(parent) {
        override fun setData(data: ObjectModel.VideoItem) {
            super.setData(data)
            val item = Ref.ObjectRef<ObjectModel.VideoItem>()
            item.element = data
            // This listener sits on the poster view, apart from the adapter's row click. HomeTest
            // expects a poster tap to open that video.
            itemView.findViewById<android.view.View>(R.id.poster).setOnClickListener(ItemClickListener(this@TestAdapter, item))
        }
    }
}
