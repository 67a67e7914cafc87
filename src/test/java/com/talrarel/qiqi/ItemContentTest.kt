/*
 * Robolectric tests of a video's page opened with its "id" extra. The tests cover the title and
 * description, one tab per link group, a thunder link shown as text to copy while other links open
 * PlayAcy, and feedback posted to the fake site and thanked by a toast. server records what the
 * site received.
 */
package com.talrarel.qiqi

import android.content.DialogInterface
import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import android.view.View
import android.widget.TextView
import com.jude.easyrecyclerview.EasyRecyclerView
import com.talrarel.qiqi.ui.Activity.ItemContentActivity
import com.talrarel.qiqi.ui.Activity.PlayAcy
import com.talrarel.qiqi.ui.Fragment.ItemContentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ItemContentTest {
    private val server = TestSite.reset()

    private fun open(id: String): ItemContentActivity {
        val intent = Intent().putExtra("id", id)
        val activity = Robolectric.buildActivity(ItemContentActivity::class.java, intent).setup().get()
        // Runs the background load so the page is filled before any check.
        TestSite.drain()
        return activity
    }

    /** The links of the tab at position, as its list shows them. */
    private fun links(activity: ItemContentActivity, position: Int): ItemContentFragment {
        // Choosing the tab and then draining lets the pager attach that tab's fragment. The lookup
        // below picks the fragment that is both visible and marked as seen by the user.
        activity.findViewById<ViewPager>(R.id.pager).currentItem = position
        TestSite.drain()
        return activity.supportFragmentManager.fragments.filterIsInstance<ItemContentFragment>()
            .first { it.isVisible && it.userVisibleHint }
    }

    @Test
    fun pageShowsTitleDescriptionAndATabPerLinkGroup() {
        val activity = open("8")
        assertEquals("宫廷风云", activity.supportActionBar!!.title)
        // All whitespace is removed before comparing, so only the description's characters are
        // checked.
        assertEquals("古装电视剧，共三集。", activity.findViewById<TextView>(R.id.content).text.replace(Regex("\\s"), ""))
        val pager = activity.findViewById<ViewPager>(R.id.pager).adapter!!
        // Video 8 has two link groups, so the pager has two tabs with these titles.
        assertEquals(listOf("下载地址", "在线播放"), (0 until pager.count).map { pager.getPageTitle(it) })
        val plays = links(activity, 1)
        // The second tab lists the playable episodes by name, and the fragment carries the video's
        // title.
        assertEquals(listOf("第1集", "第2集"), (0 until plays.adapter.count).map { plays.adapter.getItem(it).name })
        assertEquals("宫廷风云", plays.videoName)
    }

    @Test
    fun aThunderLinkShowsItsAddressToCopyAndAnyOtherOpensThePlayer() {
        val activity = open("2")
        val list = links(activity, 1).view!!.findViewById<EasyRecyclerView>(R.id.list).recyclerView
        // The second link in the play tab is a thunder link. It opens a dialog with its address in
        // an edit box and starts no activity.
        list.layoutManager!!.findViewByPosition(1)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(TestSite.shownText(dialog.window!!.decorView, "请手动复制地址"))
        assertEquals("thunder://QUFodHRwOi8vbWVkaWEuZXhhbXBsZS92LzIubXA0Wlo=",
            TestSite.find<AppCompatEditText>(dialog.window!!.decorView)!!.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // The first link is an ordinary address. It starts PlayAcy with the address as the
        // intent's data and a name extra.
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayAcy::class.java.name, intent.component!!.className)
        assertEquals("http://media.example/v/2.mp4", intent.dataString)
        assertEquals("疾风追击正片", intent.getStringExtra("name"))
    }

    @Test
    fun feedbackIsSentWithTheVideoNameAndThanked() {
        val activity = open("5")
        activity.findViewById<View>(R.id.feedback).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(TestSite.shownText(dialog.window!!.decorView, "反馈"))
        TestSite.find<AppCompatEditText>(dialog.window!!.decorView)!!.setText("第二集没有声音")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSite.drain()
        // server.feedback holds one form, with the video's title as name and the typed text as
        // text.
        assertEquals(listOf(mapOf("name" to "开心一家人", "text" to "第二集没有声音")), server.feedback.toList())
        // The thanks toast appears only after the send has finished in the background.
        assertEquals("反馈成功 感谢您的配合", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.feedback).performClick()
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button closes the second dialog without posting, so the site still holds
        // one entry.
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSite.drain()
        assertFalse(second.isShowing)
        assertEquals(1, server.feedback.size)
    }
}
