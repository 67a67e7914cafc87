package com.talrarel.qiqi.ui.Activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.talrarel.qiqi.R
import org.jetbrains.anko.async

/**
 * A video's page, opened with its id in the extra "id": title, poster, description and one tab per
 * group of links.
 */
class ItemContentActivity : AppCompatActivity() {
    var name: String? = null
    val arr = ArrayList<Any>()
    val adapter by lazy(ItemContentPagerAdapterFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_content)
        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = adapter
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
        findViewById<View>(R.id.feedback).setOnClickListener(ItemContentFeedbackClick(this))
        async(ItemContentLoader(this))
    }
}
