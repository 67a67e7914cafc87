/*
 * Stand-in for Anko's background helpers (org.jetbrains.anko), written from the app's calls: async runs
 * its task on a background executor, and uiThread posts to the main thread while the receiver lives.
 */
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

object BackgroundExecutor {
    var executor: ExecutorService = Executors.newCachedThreadPool()
}

/** A task's exception ends that task only; it is printed and not passed on. */
fun <T> T.async(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Returns false, and runs nothing, when the receiver is gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(receiver)
    } else {
        Handler(Looper.getMainLooper()).post { f(receiver) }
    }
    return true
}
