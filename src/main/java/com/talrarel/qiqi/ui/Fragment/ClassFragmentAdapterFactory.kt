/*
 * Creates a new ClassFragmentAdapter from the wrapped fragment's context on each invoke call.
 */
package com.talrarel.qiqi.ui.Fragment

internal class ClassFragmentAdapterFactory(private val fragment: ClassFragment) : Function0<ClassFragmentAdapter> {
    override fun invoke(): ClassFragmentAdapter {
        return ClassFragmentAdapter(fragment.context)
    }

}
