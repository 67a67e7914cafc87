package com.talrarel.qiqi.ui.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.R
import com.talrarel.qiqi.ui.Adapter.TestAdapter2
import android.support.v7.widget.GridLayoutManager
import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.async
import org.jetbrains.anko.uiThread

class HomeFragment : BaseFragment() {
    /**
     * Built on first use, which happens in onViewCreated, after the fragment is attached and
     * activity is available.
     */
    val adapter: TestAdapter2 by lazy { TestAdapter2(activity) }

    override fun onCreateView(
            inflater: LayoutInflater?, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater!!.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: android.view.View?, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mLayoutManager = GridLayoutManager(context, 3)
        recyclerView!!.adapter = adapter
        adapter.setError(R.layout.view_error)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items take one cell; extra views after the data span the whole row
            override fun getSpanSize(position: Int): Int = if (position < adapter.count) 1 else 3
        }
        recyclerView!!.layoutManager = mLayoutManager
        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                android.support.design.widget.Snackbar.make(recyclerView, "" + adapter
                        .allData
                        .get(position)
                        .toString() + " " + position, android.support.design.widget.Snackbar.LENGTH_SHORT).show()
            }
        })
        load()
    }

    fun load() {
        // Progress is shown before the background block starts, so it is visible while loading.
        recyclerView.showProgress()
        async {
            // Adapter changes touch views, so clear runs back on the main thread.
            uiThread { it.adapter.clear() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
