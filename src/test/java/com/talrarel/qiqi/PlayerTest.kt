package com.talrarel.qiqi

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.talrarel.qiqi.ui.Activity.PlayAcy
import com.talrarel.qiqi.utils.TimeUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    private fun play(): PlayAcy {
        val intent = Intent().setData(Uri.parse("http://media.example/v/2.mp4")).putExtra("name", "疾风追击正片")
        val activity = Robolectric.buildActivity(PlayAcy::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun touch(activity: PlayAcy, action: Int, x: Float) {
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 300f, 0)
        activity.dispatchTouchEvent(event)
    }

    @Test
    fun playerShowsTheNameHidesLoadingOnceReadyAndClosesOnBack() {
        val activity = play()
        assertEquals("疾风追击正片", activity.title)
        assertTrue(TestSite.shownText(activity.findViewById(R.id.controller), "http://media.example/v/2.mp4"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cover).visibility)
        TestSite.findText(activity.findViewById(R.id.controller), "返回")!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDragShowsTheSeekTimeThenTheOverlayHides() {
        val activity = play()
        val width = activity.findViewById<View>(R.id.video).width.toFloat()
        touch(activity, MotionEvent.ACTION_DOWN, 0f)
        touch(activity, MotionEvent.ACTION_MOVE, width / 2)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.operation_bg).visibility)
        assertEquals("1:00/00:00", activity.findViewById<TextView>(R.id.speed_time).text.toString())
        touch(activity, MotionEvent.ACTION_UP, width / 2)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.operation_bg).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.operation_bg).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.speed_time).visibility)
    }

    @Test
    fun timesAreWholeMinutesAndTwoDigitSeconds() {
        assertEquals(listOf("00:00", "00:59", "1:05", "59:59", "120:00"),
            listOf(999L, 59_000L, 65_500L, 3_599_000L, 7_200_000L).map { TimeUtils.LongToStr(it) })
    }
}
