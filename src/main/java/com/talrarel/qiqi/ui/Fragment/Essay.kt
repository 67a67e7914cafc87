package com.talrarel.qiqi.ui.Fragment

/**
 * An element of the home list from Model.getNews_2(): a section title String or a VideoItem.
 */
typealias Essay = Any
