/*
 * On a row click, passes the clicked adapter item's id and the fragment's context to
 * ClassFragment's companion Start.
 */
package com.talrarel.qiqi.ui.Fragment

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

internal class ClassFragmentItemClickListener(private val fragment: ClassFragment) : RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        ClassFragment.Companion.Start(fragment.adapter.getItem(position).id, fragment.context)
    }

}
