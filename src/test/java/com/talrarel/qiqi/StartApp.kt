package com.talrarel.qiqi

import com.talrarel.qiqi.ui.Activity.MainActivity
import com.talrarel.qiqi.ui.Fragment.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, not a test: Robolectric is the host. Starts the stand-in site, launches
 * MainActivity as a device would, lets the home load finish and prints what the home screen lists.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        TestSite.reset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSite.drain()
        val adapter = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as HomeFragment).adapter
        println("${activity.title} home screen:")
        for (position in 0 until adapter.count) {
            val item = adapter.getItem(position)
            println(if (item is ObjectModel.VideoItem) "  ${item.name} (id ${item.id})" else "== $item ==")
        }
    }
}
