package com.talrarel.qiqi.ui.Activity

import android.text.Editable
import android.text.TextWatcher
import org.jetbrains.anko.async

/**
 * Looks up suggestions in the background each time the search text changes.
 */
class SearchActivityOnCreateListener(val activity: SearchActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        async(OnTextChangedLambda(this, s.toString()))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
