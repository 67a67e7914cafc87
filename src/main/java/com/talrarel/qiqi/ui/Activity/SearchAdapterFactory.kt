/*
 * Function object that creates a new SearchAdapter for the held activity on every call.
 */
package com.talrarel.qiqi.ui.Activity

class SearchAdapterFactory(private val activity: SearchActivity):()->SearchAdapter{//传入 SearchActivity，作为适配器所需的上下文 (Context)
    override fun invoke() = SearchAdapter(activity)//活动参数传入
}
