/*
 * Builds the category screen from the "type" extra, which picks a group list from CATEGORIES. The
 * pager gets one page per group, the tabs mirror the pager, and background work starts after the
 * views are set up.
 */
package com.talrarel.qiqi.ui.Activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.R
import com.talrarel.qiqi.ui.Model
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.async

/**
 * One tab per group of the category in the extra "type", each listing that group's videos.
 */
class TabActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab)
        val groups = Ref.ObjectRef<List<ObjectModel.GroupItem>?>()
        // A missing extra gives 0, the movie category. An index outside 0 to 3 throws.
        groups.element = CATEGORIES[intent.getIntExtra("type", 0)]
        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = ClassTabPagerAdapter(groups, supportFragmentManager)
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
        async(TabActivityOnCreateTask)
    }

    companion object {
        /**
         * The order must match the menu ids in MainActivity: movie, tv, anime, variety.
         */
        val CATEGORIES = listOf(Model.movie, Model.tv, Model.anime, Model.variety)
    }
}
