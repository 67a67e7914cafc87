/*
 * Plain data records nested under one interface, with no behaviour of their own: list items, news
 * video rows, and content detail whose play groups each hold named URL entries.
 */
package com.talrarel.qiqi

interface ObjectModel {
    data class GroupItem(
        val id: Int,
        val name: String
    )

    data class VideoItem(
        val name: String,
        val thumb: String,
        val id: String,
        val isPlay: Boolean
    )

    interface News {
        data class Video(
            val name: String,
            val list: List<VideoItem>
        )
    }


    interface Content {
        /**
         * Unlike the read-only List fields elsewhere, play is a mutable ArrayList of Group.
         */
        data class Info(
            val name: String,
            val pic: String,
            val content: String,
            val play: ArrayList<Group>
        )

        data class Player(
            val name: String,
            val url: String
        )

        data class Downs(
            val name: String,
            val url: String
        )

        /**
         * Each Group pairs a name with its Downs entries.
         */
        data class Group(
            val name: String,
            val arr: List<Downs>
        )
    }
}
