package com.talrarel.qiqi

import com.talrarel.qiqi.ui.Model
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The site's pages as Model reads them. */
class ModelTest {
    private val server = TestSite.reset()

    private fun names(items: List<Any>) = items.map { if (it is ObjectModel.VideoItem) it.name else "[$it]" }

    @Test
    fun homeIsEachSectionTitleFollowedByItsVideos() {
        val news = Model.getNews_2()
        assertEquals(listOf("最新电影", "最新电视剧", "最新动漫", "最新综艺"), news.filterIsInstance<String>())
        assertEquals(listOf("[最新动漫]", "小熊冒险记", "机甲少年", "[最新综艺]", "欢乐大本营"), names(news.takeLast(5)))
        val poster = news[1] as ObjectModel.VideoItem
        assertEquals(ObjectModel.VideoItem("龙城决战", "http://www.77kp.com/uploads/1.png", "1", true), poster)
        assertEquals(false, (news[4] as ObjectModel.VideoItem).isPlay)
        server.empty = true
        assertEquals(emptyList<Any>(), Model.getNews_2())
    }

    @Test
    fun aFailedHomeFetchGivesAnEmptyList() {
        Model.okHttp.connectionPool().evictAll()
        System.setProperty("http.proxyPort", "1")
        try {
            assertEquals(emptyList<Any>(), Model.getNews_2())
        } finally {
            TestSite.reset()
        }
    }

    @Test
    fun categoryPagesComeInOrderAndEndEmpty() {
        assertEquals(listOf("龙城决战", "疾风追击", "铁拳风暴"), names(Model.getClass("5", 1)))
        assertEquals(listOf("暗夜风声"), names(Model.getClass("5", 2)))
        assertEquals(emptyList<String>(), Model.getClass("5", 3))
        assertEquals(listOf("午夜惊魂"), names(Model.getClass("1", 3)))
    }

    @Test
    fun contentHasADownloadGroupAndAPlayGroupWithoutMalformedEntries() {
        val info = Model.getContent("8")
        assertEquals("宫廷风云", info.name)
        assertEquals("http://www.77kp.com/uploads/8.png", info.pic)
        assertEquals("古装<b>电视剧</b>，共三集。", info.content.replace(Regex("\\s"), ""))
        assertEquals(listOf("下载地址", "在线播放"), info.play.map { it.name })
        assertEquals(listOf("http://dl.example/8-1.mp4", "http://dl.example/8-2.mp4"), info.play[0].arr.map { it.url })
        assertEquals(listOf("第1集", "第2集"), info.play[1].arr.map { it.name })
        assertEquals(listOf("在线播放"), Model.getContent("7").play.map { it.name })
        assertEquals(listOf("下载地址"), Model.getContent("4").play.map { it.name })
    }

    @Test
    fun searchPagesAndSuggestions() {
        assertEquals(listOf("疾风追击", "铁拳风暴", "暗夜风声"), names(Model.Search("风", 1)))
        assertEquals(listOf("宫廷风云"), names(Model.Search("风", 2)))
        assertTrue(Model.Search("无此片", 1).isEmpty())
        assertEquals(listOf("星际迷航记", "小熊冒险记"), Model.SearchSuggest("记"))
        assertNull(Model.SearchSuggest("无此片"))
    }
}
