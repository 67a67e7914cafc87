/*
 * The start screen puts HomeFragment into the window's content area and starts a background
 * version check. The options menu sends search to SearchActivity and each category item to
 * TabActivity, which gets the category's index. DownLoad passes an address to whatever app handles
 * viewing it.
 */
package com.talrarel.qiqi.ui.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import com.talrarel.qiqi.R
import com.talrarel.qiqi.ui.Fragment.HomeFragment
import org.jetbrains.anko.async

class MainActivity : AppCompatActivity() {

    /**
     * version.txt: n is the published versionCode, d what is new, u the download address.
     */
    data class Version(val n: Int, val d: String, val u: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * HomeFragment goes into android.R.id.content, so the activity sets no layout of its own.
         */
        supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        async(MainActivityOnCreateAsync(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            startActivity(Intent(this, SearchActivity::class.java))
            return true
        }
        // The extra is the category's place in TabActivity.CATEGORIES: movie, tv, anime, variety.
        val type = listOf(R.id.movie, R.id.tv, R.id.anime, R.id.variety).indexOf(item.itemId)
        // Any id outside the four categories gives -1 and goes to the default handling. For
        // example, R.id.tv gives index 1.
        if (type == -1) return super.onOptionsItemSelected(item)
        startActivity(Intent(this, TabActivity::class.java).putExtra("type", type))
        return true
    }

    fun DownLoad(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
