/*
 * Fills the item screen from loaded content info by setting title, backdrop image, name and HTML
 * body, then appending play entries to the adapter-backed list.
 */
package com.talrarel.qiqi.ui.Activity

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.R
import kotlin.jvm.internal.Ref

class ItemContentActivityOnCreateAction (private val outer: ItemContentLoader, private val info: Ref.ObjectRef<ObjectModel.Content.Info>) : Function1<ItemContentActivity, Unit> {
    override fun invoke(it: ItemContentActivity): Unit {
        // Throws if the activity has no support action bar; info.element is read when invoked.
        outer.activity.supportActionBar!!.title = info.element.name
        Picasso.with(outer.activity).load(info.element.pic).into(outer.activity.findViewById<ImageView>(R.id.backdrop))
        outer.activity.name = info.element.name
        outer.activity.findViewById<TextView>(R.id.content).text = Html.fromHtml(info.element.content)
        // Appends rather than replaces, so each call adds entries; the adapter is notified
        // afterwards to redraw.
        outer.activity.arr.addAll(info.element.play)
        outer.activity.adapter.notifyDataSetChanged()
    }
}
