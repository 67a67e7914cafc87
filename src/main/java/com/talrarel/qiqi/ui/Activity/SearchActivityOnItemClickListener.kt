package com.talrarel.qiqi.ui.Activity

import android.content.Intent
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ObjectModel

class SearchActivityOnItemClickListener(private val activity: SearchActivity) : RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val ready_intent = Intent()
        ready_intent.setClass(activity,ItemContentActivity::class.java)
        // The cast throws ClassCastException unless this adapter item is an ObjectModel.VideoItem.
        var data = activity.adapter.getItem(position) as ObjectModel.VideoItem
        // Only the item's id is passed, under the key "id".
        ready_intent.putExtra("id",data.id)
        activity.startActivity(ready_intent)
    }
}
