/*
 * Stand-in for Anko's view and context helpers (org.jetbrains.anko) that the app calls.
 */
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var View.padding: Int
    get() = paddingLeft
    set(value) = setPadding(value, value, value, value)

var TextView.singleLine: Boolean
    get() = maxLines == 1
    set(value) = setSingleLine(value)
