/*
 * Looks up content by the intent's "id" extra within an Anko async context, then passes the result
 * to a UI-thread action.
 */
package com.talrarel.qiqi.ui.Activity

import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.ui.Model
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ItemContentLoader(val activity: ItemContentActivity): (AnkoAsyncContext<ItemContentActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<ItemContentActivity>) {

            val id=activity.intent.getStringExtra("id")
            val movie = Model.getContent(id)
            val movieRef = Ref.ObjectRef<ObjectModel.Content.Info>()
            movieRef.element = movie
            // Anko's uiThread skips the action if the activity is no longer referenced.
            asyncContext.uiThread(ItemContentActivityOnCreateAction(this, movieRef))

    }

}
