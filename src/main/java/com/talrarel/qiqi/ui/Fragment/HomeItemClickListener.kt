/*
 * Handles taps on the home list by opening ItemContentActivity with the tapped image item's id
 * passed as the "id" extra; taps on other rows do nothing.
 */
package com.talrarel.qiqi.ui.Fragment

import android.content.Intent
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.cili.ui.adapter.TestAdapter
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Activity.ItemContentActivity

class HomeItemClickListener(private val fragment: HomeFragment) : RecyclerArrayAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        val viewType = fragment.adapter.getViewType(position)
        // Only image items open the content screen
        if (viewType == TestAdapter.ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal) {
            val context = fragment.context
            val intent = Intent()
            intent.setClass(fragment.context, ItemContentActivity::class.java)
            // The cast expects image rows to hold ObjectModel.VideoItem and throws
            // ClassCastException otherwise.
            val item = fragment.adapter.getItem(position) as ObjectModel.VideoItem
            intent.putExtra("id", item.id)
            // The safe call means no activity starts when the fragment has no context.
            context?.startActivity(intent)
        }
    }

}
