package com.talrarel.qiqi.ui.Activity

import com.talrarel.qiqi.ui.Model
import org.jetbrains.anko.AnkoAsyncContext

object TabActivityOnCreateTask : Function1<AnkoAsyncContext<TabActivity>, Unit>{
    override fun invoke(asyncContext: AnkoAsyncContext<TabActivity>){
        // The value is discarded, so only the call itself matters.
        Model.getNews_2()
    }

}
