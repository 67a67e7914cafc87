package com.talrarel.qiqi.ui.Activity

class SearchActivityAdapter2Lambda(private val activity: SearchActivity): () -> SearchActivityAdapter2Lambda1 {
	/**
	 * Each call builds a new instance bound to the same activity.
	 */
	override fun invoke(): SearchActivityAdapter2Lambda1 {
		return SearchActivityAdapter2Lambda1(activity)
	}
}
