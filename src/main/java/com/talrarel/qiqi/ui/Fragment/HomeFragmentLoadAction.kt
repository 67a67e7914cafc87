package com.talrarel.qiqi.ui.Fragment

import com.talrarel.qiqi.ui.Model
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Fetches the news in the background and hands the result over to the UI thread.
 */
 class HomeFragmentLoadAction(val fragment: HomeFragment):Function1<AnkoAsyncContext<HomeFragment>,Unit>{
     override fun invoke(asyncContext: AnkoAsyncContext<HomeFragment>) {
         val news = Ref.ObjectRef<ArrayList<Essay>>()
         news.element = Model.getNews_2()
         // Model.getNews_2() is called here on the background thread, and only the holder reaches
         // the UI thread.
         asyncContext.uiThread(HomeFragmentLoadCallback(this,news))
     }

 }
