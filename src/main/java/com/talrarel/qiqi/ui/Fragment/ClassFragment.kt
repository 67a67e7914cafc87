/*
 * Shows one group's videos in a three-column grid and loads them page by page in the background
 * through LoadPagesAsync. onViewCreated wires the item click and the load-more footer, then asks
 * for the first page. page is shared state with the loader. CategoryTest shows it stops at the
 * first empty page, so after three full pages it stays at 4. Start opens a video's page by its id.
 */
package com.talrarel.qiqi.ui.Fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jude.easyrecyclerview.EasyRecyclerView
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.R
import com.talrarel.qiqi.ui.Activity.ItemContentActivity
import org.jetbrains.anko.async

/**
 * One group's videos, page by page: the first page when the view is made, the next at each end of
 * the list.
 */
class ClassFragment(val group: ObjectModel.GroupItem) : Fragment() {
    var page = 1
    /**
     * Built on first access in onViewCreated and kept while the fragment lives.
     */
    val adapter: ClassFragmentAdapter by lazy(AdapterFactory(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<EasyRecyclerView>(R.id.list)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = adapter
        adapter.setOnItemClickListener(ItemClickListener(this))
        adapter.setMore(R.layout.view_more, LoadMoreListener(this))
        // The first page is requested as soon as the list is wired.
        LoadPages()
    }

    fun LoadPages() {
        async(LoadPagesAsync(this))
    }

    companion object {
        fun Start(id: String, context: Context?) {
            val intent = Intent()
            intent.setClass(context, ItemContentActivity::class.java)
            intent.putExtra("id", id)
            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }
}
