package com.talrarel.qiqi.ui.Fragment

import com.talrarel.qiqi.ObjectModel

class LoadPagesUiCallback(private val fragment: ClassFragment,private val list: ArrayList<ObjectModel.VideoItem>):((ClassFragment)->Unit) {
    override fun invoke(owner: ClassFragment) {
        // The page counter only advances when the request returned items
        if(list.size!=0){
            fragment.adapter.addAll(list)
            fragment.adapter.notifyDataSetChanged()
            // An empty page keeps the counter, so the next load-more retries that same page.
            fragment.page++
        }
    }
}
