/*
 * Opens ItemContentActivity when a list entry is tapped, passing the tapped video item's id as the
 * "id" extra. The item is read only at click time.
 */
package com.talrarel.cili.ui.adapter

import android.content.Intent
import android.view.View
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Activity.ItemContentActivity
import kotlin.jvm.internal.Ref

class ItemClickListener(val adapter: TestAdapter, val item: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(it: View) {
        val context = adapter.context
        val intent = Intent()
        intent.setClass(adapter.context, ItemContentActivity::class.java)
        // The cast fails at runtime unless the referenced element is an ObjectModel.VideoItem.
        intent.putExtra("id", (item.element as ObjectModel.VideoItem).id)
        context.startActivity(intent)
    }
}
