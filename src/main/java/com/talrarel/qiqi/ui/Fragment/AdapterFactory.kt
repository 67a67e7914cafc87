package com.talrarel.qiqi.ui.Fragment

class AdapterFactory(private val fragment:ClassChidFragment): (()->ClassChidFragmentAdapter) {
    /**
     * Each call builds a new, empty adapter bound to the fragment's context.
     */
    override fun invoke(): ClassChidFragmentAdapter {
        return ClassChidFragmentAdapter(fragment.context)
    }

}
