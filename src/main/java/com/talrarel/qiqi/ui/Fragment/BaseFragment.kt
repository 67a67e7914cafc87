/*
 * An open Fragment subclass with no members.
 */
package com.talrarel.qiqi.ui.Fragment

import android.support.v4.app.Fragment

open class BaseFragment : Fragment()
