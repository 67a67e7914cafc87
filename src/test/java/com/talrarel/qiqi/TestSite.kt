package com.talrarel.qiqi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.BackgroundExecutor
import org.robolectric.Shadows.shadowOf
import standin.SiteServer

/**
 * The stand-in site for tests: one server, reached through the proxy setting, and background tasks
 * run one at a time so that drain() can wait for them.
 */
object TestSite {
    val server: SiteServer = SiteServer.start()
    private val pool = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())

    fun reset(): SiteServer {
        server.proxy()
        server.empty = false
        server.versionCode = BuildConfig.VERSION_CODE
        server.feedback.clear()
        BackgroundExecutor.executor = pool
        return server
    }

    /** Runs background tasks and what they hand to the main thread until nothing is left. */
    fun drain() {
        do {
            val before = pool.taskCount
            pool.submit {}.get(20, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } while (pool.taskCount != before + 1)
    }

    /** The views under root, itself included, depth first. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    inline fun <reified T : View> find(root: View, matches: (T) -> Boolean = { true }): T? =
        views(root).filterIsInstance<T>().firstOrNull(matches)

    fun findText(root: View, text: String): TextView? = find<TextView>(root) { it.isShown && it.text.toString() == text }

    fun shownText(root: View, text: String): Boolean = findText(root, text) != null
}
