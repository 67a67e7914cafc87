/*
 * Acts as a no-argument function that builds a pager adapter for the held activity.
 */
package com.talrarel.qiqi.ui.Activity

class ItemContentPagerAdapterFactory(val activity: ItemContentActivity) :
    () -> ItemContentPagerAdapter{
    override fun invoke(): ItemContentPagerAdapter {
        // Each call builds a fresh adapter; none is cached between calls.
        return  ItemContentPagerAdapter(activity, activity.supportFragmentManager)
    }
}
