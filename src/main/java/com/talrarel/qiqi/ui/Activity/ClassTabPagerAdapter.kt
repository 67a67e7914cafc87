/*
 * Feeds a pager one ClassFragment per group item, titled by the item's name, all read through a
 * shared reference whose list must be set before the pager asks for pages.
 */
package com.talrarel.qiqi.ui.Activity

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Fragment.ClassFragment
import kotlin.jvm.internal.Ref

class ClassTabPagerAdapter (private val arr : Ref.ObjectRef<List<ObjectModel.GroupItem>?>,fm : FragmentManager):FragmentPagerAdapter(fm){

    override fun getItem(position: Int): Fragment? {

        return ClassFragment(arr.element!![position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return arr.element!![position].name
    }

    /**
     * A null list throws here, as it does in the other two methods.
     */
    override fun getCount(): Int = arr.element!!.size


}
