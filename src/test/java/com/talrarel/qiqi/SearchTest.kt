package com.talrarel.qiqi

import android.support.v7.widget.ActionMenuView
import android.widget.Button
import com.jude.easyrecyclerview.EasyRecyclerView
import com.mypopsy.widget.FloatingSearchView
import com.talrarel.qiqi.ui.Activity.ItemContentActivity
import com.talrarel.qiqi.ui.Activity.MainActivity
import com.talrarel.qiqi.ui.Activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    init {
        TestSite.reset()
    }

    private fun open(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onOptionsItemSelected(RoboMenuItem(R.id.search))
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun searchFor(activity: SearchActivity, text: String) {
        val searchView = activity.findViewById<FloatingSearchView>(R.id.searchView)
        searchView.setText(text)
        TestSite.find<ActionMenuView>(searchView)!!.menu.performIdentifierAction(R.id.menu_ok, 0)
        val results = activity.findViewById<EasyRecyclerView>(R.id.results).recyclerView
        // Each time the end of the results is in view, the next page is asked for.
        repeat(3) {
            TestSite.drain()
            results.scrollToPosition(results.adapter!!.itemCount - 1)
        }
        TestSite.drain()
    }

    private fun resultIds(activity: SearchActivity) =
        (0 until activity.adapter.count).map { (activity.adapter.getItem(it) as ObjectModel.VideoItem).id }

    @Test
    fun typingSuggestsNamesAndATapPutsOneInTheField() {
        val activity = open()
        val searchView = activity.findViewById<FloatingSearchView>(R.id.searchView)
        searchView.setText("记")
        TestSite.drain()
        assertEquals(listOf("星际迷航记", "小熊冒险记"), (0 until activity.suggestionAdapter.count).map { activity.suggestionAdapter.getItem(it) })
        // A text without a match keeps the last suggestions.
        searchView.setText("无此片")
        TestSite.drain()
        assertEquals(2, activity.suggestionAdapter.count)
        searchView.setText("记")
        TestSite.drain()
        activity.findViewById<EasyRecyclerView>(R.id.suggestions).recyclerView.layoutManager!!.findViewByPosition(1)!!.performClick()
        assertEquals("小熊冒险记", searchView.text.toString())
    }

    @Test
    fun searchListsResultsPageAfterPageAndATapOpensTheVideo() {
        val activity = open()
        searchFor(activity, "风")
        assertEquals(listOf("2", "3", "4", "8"), resultIds(activity))
        searchFor(activity, "无此片")
        assertEquals(emptyList<String>(), resultIds(activity))
        searchFor(activity, "龙城")
        assertEquals(listOf("1"), resultIds(activity))

        activity.findViewById<EasyRecyclerView>(R.id.results).recyclerView.layoutManager!!.findViewByPosition(0)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ItemContentActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getStringExtra("id"))
    }

    @Test
    fun theNavigationIconClosesTheScreen() {
        val activity = open()
        TestSite.find<Button>(activity.findViewById(R.id.searchView))!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
