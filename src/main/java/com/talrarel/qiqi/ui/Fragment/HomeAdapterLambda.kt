package com.talrarel.qiqi.ui.Fragment

import com.talrarel.qiqi.ui.Adapter.TestAdapter2
import kotlin.jvm.internal.Lambda

class HomeAdapterLambda(private val fragment: HomeFragment) : Lambda<TestAdapter2>(0), () -> TestAdapter2 {
    override fun invoke(): TestAdapter2 {
        // Throws NullPointerException if invoked while the fragment has no context.
        return TestAdapter2(fragment.context!!)
    }
}
