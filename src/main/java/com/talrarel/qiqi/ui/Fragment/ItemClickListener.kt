/*
 * Opens ItemContentActivity when a list row is tapped, looking up the row's item in the fragment's
 * adapter by its position.
 */
package com.talrarel.qiqi.ui.Fragment

import android.content.Intent
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ui.Activity.ItemContentActivity

class ItemClickListener(private val fragment: ClassFragment): RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        var intent = Intent()
        intent.setClass(fragment.context, ItemContentActivity::class.java)
        // The activity receives only the item's id under the key "id".
        intent.putExtra("id",fragment.adapter.getItem(position).id)
        // The launch goes through the fragment, so the fragment itself starts the new activity.
        fragment.startActivity(intent)
    }

}
