package com.talrarel.qiqi.ui.Fragment

import android.content.Intent
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Activity.ItemContentActivity

class ItemClickListener(private val fragment: ClassFragment): RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        var intent = Intent()
        intent.setClass(fragment.context, ItemContentActivity::class.java)
        // The cast assumes every adapter item is a VideoItem, and the activity receives only its
        // id under the key "id".
        intent.putExtra("id",(fragment.adapter.getItem(position) as ObjectModel.VideoItem).id)
        fragment.startActivity(intent)
    }

}
