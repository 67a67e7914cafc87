package com.talrarel.qiqi.ui.Fragment

import android.support.v7.widget.GridLayoutManager
import com.talrarel.cili.ui.adapter.TestAdapter

/**
 * Image items take one span, every other item type takes three.
 */
class HomeSpanSizeLookup(private val fragment: HomeFragment) :GridLayoutManager.SpanSizeLookup(){
    override fun getSpanSize(position: Int): Int {
        var type=fragment.adapter.getItemViewType(position)
        System.out.println(type)
        when(type){
            // Returned sizes must not exceed the grid's span count, or GridLayoutManager throws
            // for that position.
            TestAdapter.ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal -> return 1
            else -> return 3
        }
    }

}
