/*
 * Robolectric tests of the category screens. Each test opens TabActivity the way MainActivity's
 * menu does and runs the fake site's pending work with TestSite.drain before each check. The tests
 * cover the tab titles of each category, paging in a tab until an empty page, and a tap that opens
 * the video page.
 */
package com.talrarel.qiqi

import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import com.talrarel.qiqi.ui.Activity.ItemContentActivity
import com.talrarel.qiqi.ui.Activity.MainActivity
import com.talrarel.qiqi.ui.Activity.TabActivity
import com.talrarel.qiqi.ui.Fragment.ClassFragment
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    init {
        // JUnit makes a new instance for each test, so every test starts with a freshly reset
        // site.
        TestSite.reset()
    }

    private fun open(menuItem: Int): TabActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onOptionsItemSelected(RoboMenuItem(menuItem))
        // Catches the intent the menu item would start, with its "type" extra, and builds
        // TabActivity from it.
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(TabActivity::class.java, intent).setup().get()
        TestSite.drain()
        return activity
    }

    private fun titles(activity: TabActivity) =
        activity.findViewById<ViewPager>(R.id.pager).adapter!!.let { pager -> (0 until pager.count).map { pager.getPageTitle(it) } }

    @Test
    fun eachCategoryHasATabPerGroup() {
        assertEquals(listOf("所有", "动作", "喜剧", "爱情", "科幻", "恐怖", "剧情", "战争"), titles(open(R.id.movie)))
        assertEquals(listOf("所有", "大陆剧", "港台剧", "日韩剧", "欧美剧", "新马泰"), titles(open(R.id.tv)))
        // The anime category's titles are not checked here.
        assertEquals(listOf("综艺"), titles(open(R.id.variety)))
    }

    @Test
    fun aTabListsPageAfterPageUntilAnEmptyOneAndATapOpensTheVideo() {
        val activity = open(R.id.movie)
        // Picks the tab whose group id is 1.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ClassFragment>().first { it.group.id == 1 }
        val list = fragment.view!!.findViewById<EasyRecyclerView>(R.id.list).recyclerView
        // Each time the end of the list is in view, the next page is asked for.
        repeat(3) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            TestSite.drain()
        }
        // Three scrolls bring three pages, which together hold ids 1 through 7.
        assertEquals((1..7).map { "$it" }, (0 until fragment.adapter.count).map { fragment.adapter.getItem(it).id })
        // Three pages came; the empty fourth leaves the counter on it.
        assertEquals(4, fragment.page)
        // Asking again after the empty page changes neither the page counter nor the row count.
        fragment.LoadPages()
        TestSite.drain()
        assertEquals(4, fragment.page)
        assertEquals(7, fragment.adapter.count)

        list.scrollToPosition(0)
        TestSite.drain()
        // The first row is video "1", so its click must start ItemContentActivity with that id.
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ItemContentActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getStringExtra("id"))
    }
}
