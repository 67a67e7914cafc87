package com.talrarel.qiqi.ui.Adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.squareup.picasso.Picasso
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.R

/**
 * A video's poster and name, as the home, category and search lists show them.
 */
open class VideoHolder(parent: ViewGroup) : BaseViewHolder<ObjectModel.VideoItem>(parent, R.layout.item_video) {
    override fun setData(data: ObjectModel.VideoItem) {
        Picasso.with(itemView.context).load(data.thumb).into(itemView.findViewById<ImageView>(R.id.poster))
        itemView.findViewById<TextView>(R.id.name).text = data.name
    }
}
