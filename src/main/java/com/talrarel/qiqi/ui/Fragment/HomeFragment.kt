/*
 * Shows a three-column grid in the fragment_home recyclerView. onViewCreated wires the lazily
 * built adapter, error view, span lookup, spacing and click listener, then calls load, which shows
 * progress and starts the load action through Anko's async.
 */
package com.talrarel.qiqi.ui.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talrarel.qiqi.R
import com.talrarel.qiqi.ui.Adapter.TestAdapter2
import com.talrarel.qiqi.widget.GridSpacingItemDecoration
import android.support.v7.widget.GridLayoutManager
import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.async

class HomeFragment : BaseFragment() {
    /**
     * Built on first use, which happens in onViewCreated, after the fragment is attached and
     * context is available.
     */
    val adapter: TestAdapter2 by lazy(HomeAdapterLambda(this))

    override fun onCreateView(
            inflater: LayoutInflater?, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The !! throws if the inflater is null, and false leaves attaching the view to the
        // fragment manager.
        return inflater!!.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: android.view.View?, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mLayoutManager = GridLayoutManager(context, 3)
        // The first read of adapter here triggers its lazy construction.
        recyclerView!!.adapter = adapter
        adapter.setError(R.layout.view_error)
        mLayoutManager.spanSizeLookup = HomeSpanSizeLookup(this)
        recyclerView!!.layoutManager = mLayoutManager
        // The 3 is kept equal to the layout manager's span count so the spacing matches the
        // columns.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 30, true))
        adapter.setOnItemClickListener(HomeItemClickListener(this))
        load()
    }

    fun load() {
        // Progress is shown before the async task starts, so it is visible while loading runs.
        recyclerView.showProgress()
        async(HomeFragmentLoadAction(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
