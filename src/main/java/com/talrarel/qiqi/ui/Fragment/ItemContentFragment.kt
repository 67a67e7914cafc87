/*
 * Lists one link group's entries in a single column for the video named videoName. The adapter
 * lives as long as the fragment. onViewCreated refills it from links each time the view is made,
 * and the click listener gets the whole fragment.
 */
package com.talrarel.qiqi.ui.Fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jude.easyrecyclerview.EasyRecyclerView
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.R

/**
 * One group's links of the video named videoName.
 */
class ItemContentFragment(val videoName: String, private val links: List<ObjectModel.Content.Downs>) : Fragment() {
    val adapter by lazy(ItemContentFragmentAdapterFactory(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<EasyRecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener(ItemContentFragmentOnItemClickListener(this))
        // The lazy adapter survives a recreated view, so clearing it first keeps the rows from
        // being added twice.
        adapter.clear()
        adapter.addAll(links)
    }
}
