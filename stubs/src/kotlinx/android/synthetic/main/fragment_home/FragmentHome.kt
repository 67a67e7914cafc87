/*
 * Stand-in for the view property that Kotlin's Android extensions generate from layout/fragment_home.xml.
 */
package kotlinx.android.synthetic.main.fragment_home

import android.support.v4.app.Fragment
import com.jude.easyrecyclerview.EasyRecyclerView
import com.talrarel.qiqi.R

val Fragment.recyclerView: EasyRecyclerView
    get() = view!!.findViewById<EasyRecyclerView>(R.id.recyclerView)
