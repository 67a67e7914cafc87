package com.talrarel.qiqi.ui.Activity

class SuggestionAdapterFactory(private val activity: SearchActivity): () -> SuggestionAdapter {
	/**
	 * Each call builds a new instance bound to the same activity.
	 */
	override fun invoke(): SuggestionAdapter {
		return SuggestionAdapter(activity)
	}
}
