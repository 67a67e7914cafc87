/*
 * Finishes the owning SearchActivity whenever the floating search view's navigation icon is
 * clicked.
 */
package com.talrarel.qiqi.ui.Activity

import com.mypopsy.widget.FloatingSearchView

class SearchActivityOnIconClickListener(private val activity: SearchActivity): FloatingSearchView.OnIconClickListener {
	override fun onNavigationClick() {
		activity.finish()
	}
}
