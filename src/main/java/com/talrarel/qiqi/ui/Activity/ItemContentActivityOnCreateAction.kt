package com.talrarel.qiqi.ui.Activity

class ItemContentActivityOnCreateAction (private val outer: ItemContentLoader, private val c: kotlin.jvm.internal.Ref.ObjectRef<com.talrarel.qiqi.ObjectModel.Content.Info>) : Function1<com.talrarel.qiqi.ui.Activity.ItemContentActivity, Unit> {
    override fun invoke(it: com.talrarel.qiqi.ui.Activity.ItemContentActivity): Unit {
        // Throws if the activity has no support action bar.
        outer.activity.supportActionBar!!.title = c.element.name
        com.squareup.picasso.Picasso.with(outer.activity).load(c.element.pic).into(outer.activity.findViewById(com.talrarel.qiqi.R.id.backdrop) as android.widget.ImageView)
        outer.activity.name = c.element.name
        (outer.activity.findViewById(com.talrarel.qiqi.R.id.content) as android.widget.TextView).text = android.text.Html.fromHtml(c.element.content)
        // Appends to any entries already in arr; the following notify is required or the list
        // keeps showing the old rows.
        outer.activity.arr.addAll(c.element.play)
        outer.activity.adapter.notifyDataSetChanged()
    }
}
