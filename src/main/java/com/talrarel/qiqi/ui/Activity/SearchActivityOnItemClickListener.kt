/*
 * Opens ItemContentActivity for a tapped search result, passing that result's id under the "id"
 * extra.
 */
package com.talrarel.qiqi.ui.Activity

import android.content.Intent
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ObjectModel

class SearchActivityOnItemClickListener(private val activity: SearchActivity) : RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val intent = Intent()
        intent.setClass(activity,ItemContentActivity::class.java)
        // Adapter items must be ObjectModel.VideoItem, or this cast throws.
        var data = activity.adapter.getItem(position) as ObjectModel.VideoItem
        intent.putExtra("id",data.id)
        activity.startActivity(intent)
    }
}
