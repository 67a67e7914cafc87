/*
 * Fetches a remote text resource on a background thread, parses it with Gson into a Version, and
 * compares its n with the installed package's versionCode. When they differ, it wraps the Version
 * in a Ref.ObjectRef and hands a MainActivityOnCreateUiBlock to Anko's uiThread, which shows the
 * dialog.
 */
package com.talrarel.qiqi.ui.Activity

import com.google.gson.Gson
import com.talrarel.qiqi.ui.Activity.MainActivity.Version
import java.net.URL
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Anko 异步任务：在线升级功能
class MainActivityOnCreateAsync(val activity: MainActivity) : Function1<AnkoAsyncContext<MainActivity>, Unit> {

    override fun invoke(asyncContext: AnkoAsyncContext<MainActivity>) {
        // This network read blocks, so it must run on the async context, and an I/O failure is not
        // caught here.
        val response = URL("https://version-host.example/version.txt").readText()
        val version: Version? = Gson().fromJson(response, Version::class.java)

        if (version != null) {
            val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
            // Only prompt when the installed version code differs from the published one
            if (info.versionCode != version.n) {
                // The test is inequality, so an installed code of 5 against an n of 4 still
                // prompts.
                val versionRef = Ref.ObjectRef<Version>()
                versionRef.element = version
                // The dialog can only be built on the main thread, so the block is posted there.
                asyncContext.uiThread(MainActivityOnCreateUiBlock(this, versionRef))
            }
        }
    }

}
