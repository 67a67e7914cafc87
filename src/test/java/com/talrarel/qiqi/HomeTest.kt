/*
 * Robolectric tests of the home screen against the fake site. The tests cover a section title
 * followed by posters, span sizes that put three posters in a row, spacing by column, the error
 * text when the site gives nothing, which taps open a video, and the update dialog. server,
 * returned by TestSite.reset, is changed before start to alter what the site answers.
 */
package com.talrarel.qiqi

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import com.jude.easyrecyclerview.EasyRecyclerView
import com.talrarel.qiqi.ui.Activity.ItemContentActivity
import com.talrarel.qiqi.ui.Activity.MainActivity
import com.talrarel.qiqi.ui.Fragment.HomeFragment
import com.talrarel.qiqi.ui.Fragment.HomeSpanSizeLookup
import com.talrarel.qiqi.widget.GridSpacingItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Each test gets a fresh server. Tests change its empty and versionCode before starting the
     * activity.
     */
    private val server = TestSite.reset()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the background loads so the list is filled before any check.
        TestSite.drain()
        return activity
    }

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(android.R.id.content) as HomeFragment

    private fun recycler(activity: MainActivity) = activity.findViewById<EasyRecyclerView>(R.id.recyclerView).recyclerView

    @Test
    fun homeListsSectionTitlesOverFullRowsAndPostersThreeARow() {
        val activity = start()
        val fragment = home(activity)
        assertEquals("最新电影", fragment.adapter.getItem(0))
        assertEquals("龙城决战", (fragment.adapter.getItem(1) as ObjectModel.VideoItem).name)
        assertTrue(recycler(activity).isShown)
        val spans = HomeSpanSizeLookup(fragment)
        // The title spans all three columns, and posters take one each. So after a title, three
        // posters share a row.
        assertEquals(listOf(3, 1, 1), (0..2).map { spans.getSpanSize(it) })
        // With data present, the load-error text must not be on screen.
        assertFalse(TestSite.shownText(activity.window.decorView, activity.getString(R.string.load_error)))
    }

    @Test
    fun spacingGoesToPostersOnlyByTheirColumn() {
        val list = recycler(start())
        val decoration = list.getItemDecorationAt(0) as GridSpacingItemDecoration
        val offsets = (0..4).map { position ->
            Rect().also { decoration.getItemOffsets(it, list.layoutManager!!.findViewByPosition(position)!!, list, RecyclerView.State()) }
        }
        // The title row gets no spacing at all.
        assertEquals(Rect(), offsets[0])
        // Position 1 is in column 1 and the first row; position 3 in column 0 and past it.
        assertEquals(Rect(20, 30, 20, 30), offsets[1])
        assertEquals(Rect(30, 0, 10, 30), offsets[3])
    }

    @Test
    fun errorViewShowsWhenTheSiteGivesNothing() {
        // Makes the site answer with nothing. The list then stays empty and the load_error text is
        // shown.
        server.empty = true
        val activity = start()
        assertEquals(0, home(activity).adapter.count)
        assertTrue(TestSite.shownText(activity.window.decorView, activity.getString(R.string.load_error)))
    }

    @Test
    fun tappingAPosterOrItsRowOpensThatVideoAndATitleOpensNothing() {
        val activity = start()
        val list = recycler(activity)
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        // A title row has no click that starts anything.
        assertNull(shadowOf(activity).nextStartedActivity)
        for ((position, id) in listOf(2 to "2", 3 to "3")) {
            val row = list.layoutManager!!.findViewByPosition(position)!!
            // The poster has its own listener; the rest of the row is the list's item click.
            (if (position == 2) row.findViewById<android.view.View>(R.id.poster) else row).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(ItemContentActivity::class.java.name, intent.component!!.className)
            assertEquals(id, intent.getStringExtra("id"))
        }
    }

    @Test
    fun anotherVersionCodeOffersTheDownloadAndTheSameOneShowsNothing() {
        // At the default version code no dialog appears. Setting it to 2 makes the code differ,
        // and the "发现新版本" dialog shows.
        assertNull(start().let { ShadowDialog.getLatestDialog() })
        server.versionCode = 2
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(TestSite.shownText(dialog.window!!.decorView, "发现新版本"))
        // Accepting the dialog must open the site's download address with ACTION_VIEW.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSite.drain()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server.versionUrl, intent.dataString)
    }
}
