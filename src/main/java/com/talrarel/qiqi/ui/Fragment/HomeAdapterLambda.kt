/*
 * Each invocation builds a fresh TestAdapter2 from the fragment's context.
 */
package com.talrarel.qiqi.ui.Fragment

import com.talrarel.qiqi.ui.Adapter.TestAdapter2

class HomeAdapterLambda(private val fragment: HomeFragment) : () -> TestAdapter2 {
    override fun invoke(): TestAdapter2 {
        // Throws when the fragment has no context.
        return TestAdapter2(fragment.context!!)
    }
}
