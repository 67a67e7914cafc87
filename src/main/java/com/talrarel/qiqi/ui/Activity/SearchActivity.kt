/*
 * The search screen has two lists: suggestions in one column and results in a three-column grid.
 * Each adapter is built lazily by its factory the first time onCreate touches it. Text changes,
 * icon and menu taps, and item clicks go to listener classes built with this activity. The results
 * list loads more pages through a footer.
 */
package com.talrarel.qiqi.ui.Activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import com.jude.easyrecyclerview.EasyRecyclerView
import com.mypopsy.widget.FloatingSearchView
import com.talrarel.qiqi.R
import org.jetbrains.anko.async

/**
 * Suggestions while typing, results page by page for the searched term.
 */
class SearchActivity : AppCompatActivity() {
    val adapter by lazy(SearchAdapterFactory(this))
    val suggestionAdapter by lazy(SuggestionAdapterFactory(this))
    /**
     * Public state that starts at page 1 with an empty search term.
     */
    var page = 1
    var search = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val searchView = findViewById<FloatingSearchView>(R.id.searchView)
        searchView.inflateMenu(R.menu.menu_search)
        searchView.setOnMenuItemClickListener(SearchMenuItemClickListener(this))
        searchView.setOnIconClickListener(SearchActivityOnIconClickListener(this))
        // Every change to the text starts its own background suggestion lookup.
        searchView.addTextChangedListener(SearchActivityOnCreateListener(this))

        val suggestions = findViewById<EasyRecyclerView>(R.id.suggestions)
        suggestions.layoutManager = LinearLayoutManager(this)
        suggestions.adapter = suggestionAdapter
        suggestionAdapter.setOnItemClickListener(SearchItemClickListener(this))

        val results = findViewById<EasyRecyclerView>(R.id.results)
        results.layoutManager = GridLayoutManager(this, 3)
        results.adapter = adapter
        adapter.setOnItemClickListener(SearchActivityOnItemClickListener(this))
        // view_more is shown at the end of the results, and reaching it calls the load-more
        // listener.
        adapter.setMore(R.layout.view_more, SearchActivityOnLoadMoreListener(this))
    }

    fun LoadPages(name: String) {
        // Loads the page for name off the UI thread.
        async(SearchLoadPageAction(this, name))
    }
}
