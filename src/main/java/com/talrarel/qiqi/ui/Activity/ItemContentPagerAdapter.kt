/*
 * Builds each page from activity.arr[position] cast to ObjectModel.Content.Group, passing the
 * activity's name and the group's arr to ItemContentFragment and using the group's name as the tab
 * title.
 */
package com.talrarel.qiqi.ui.Activity

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Fragment.ItemContentFragment

// One page per content group of the hosting activity
class ItemContentPagerAdapter(
    private val activity: ItemContentActivity,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment? {
        // Throws if activity.name is still null when a page is created.
        val name = activity.name!!
        // An entry that is not a Group fails this cast.
        val arr = (activity.arr[position] as ObjectModel.Content.Group).arr

        val fragment = ItemContentFragment(name,arr)
        return fragment
    }

    /**
     * Read live from the activity; an empty arr yields no pages.
     */
    override fun getCount(): Int = activity.arr.size

    override fun getPageTitle(position: Int): CharSequence?
    {
        val content = activity.arr[position] as ObjectModel.Content.Group
        return content.name
    }
}
