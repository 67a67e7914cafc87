package com.talrarel.qiqi.ui.Activity

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.mypopsy.widget.FloatingSearchView
import com.talrarel.qiqi.R

class SearchItemClickListener(private val activity: SearchActivity) : RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // Puts the tapped suggestion into the search field as its text.
        activity.findViewById<FloatingSearchView>(R.id.searchView).setText(activity.suggestionAdapter.getItem(position))
    }

}
