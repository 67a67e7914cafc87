/*
 * Runs a new search when the confirm menu item is tapped: the results are emptied, the page resets
 * to 1, the search field's text is loaded and the suggestions are cleared.
 */
package com.talrarel.qiqi.ui.Activity

import android.view.MenuItem
import com.mypopsy.widget.FloatingSearchView
import com.talrarel.qiqi.R

class SearchMenuItemClickListener(private val activity: SearchActivity) : android.support.v7.widget.ActionMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {

        // Any other item id returns false, which leaves the click unhandled.
        when(item.itemId) {
            R.id.menu_ok -> {
                activity.adapter.clear()
                activity.page = 1
                activity.LoadPages(activity.findViewById<FloatingSearchView>(R.id.searchView).text.toString())
                activity.suggestionAdapter.clear()
                activity.suggestionAdapter.notifyDataSetChanged()
                return true
            }
            else -> return false
        }
    }
}
