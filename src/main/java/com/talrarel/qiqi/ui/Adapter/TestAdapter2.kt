/*
 * TestAdapter under this package, adding no behaviour.
 */
package com.talrarel.qiqi.ui.Adapter

import android.content.Context
import com.talrarel.cili.ui.adapter.TestAdapter

class TestAdapter2(context: Context) : TestAdapter(context)
