/*
 * Builds a fresh ItemContentFragmentAdapter from the fragment's context on every invoke call.
 */
package com.talrarel.qiqi.ui.Fragment

class ItemContentFragmentAdapterFactory(private val fragment: ItemContentFragment) :
        () -> ItemContentFragmentAdapter {

    override fun invoke(): ItemContentFragmentAdapter {
        return ItemContentFragmentAdapter(fragment.context)
    }
}
