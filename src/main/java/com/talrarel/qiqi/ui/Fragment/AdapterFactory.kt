/*
 * Builds a ClassFragmentAdapter for the given fragment's context each time it is invoked as a
 * function.
 */
package com.talrarel.qiqi.ui.Fragment

class AdapterFactory(private val fragment:ClassFragment): (()->ClassFragmentAdapter) {
    override fun invoke(): ClassFragmentAdapter {
        return ClassFragmentAdapter(fragment.context)
    }

}
