package com.talrarel.qiqi

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import com.jude.easyrecyclerview.EasyRecyclerView
import com.talrarel.qiqi.ui.Activity.ItemContentActivity
import com.talrarel.qiqi.ui.Activity.MainActivity
import com.talrarel.qiqi.ui.Fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = TestSite.reset()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSite.drain()
        return activity
    }

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(android.R.id.content) as HomeFragment

    @Test
    fun homeListsSectionsAndPosters() {
        val activity = start()
        val adapter = home(activity).adapter
        assertEquals("最新电影", adapter.getItem(0))
        val first = adapter.getItem(1) as ObjectModel.VideoItem
        assertEquals("龙城决战", first.name)
        assertEquals("1", first.id)
        val list = activity.findViewById<EasyRecyclerView>(R.id.recyclerView)
        assertTrue(list.recyclerView.isShown)
        println((0 until adapter.count).map { adapter.getItem(it) })
        println(list.recyclerView.childCount)
    }
}
