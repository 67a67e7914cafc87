/*
 * Scrapes a video site's mobile pages into ObjectModel lists and detail records. Most functions
 * fill one of the URL templates, fetch and parse the page through link, then map tags such as
 * name, pic, id and from inside ul and li elements into items. Every link request goes through the
 * single okHttp client, whose timeouts are set once in init. The GroupItem lists pair category ids
 * with labels, and such an id is what getClass expects. SearchSuggest instead reads a JSON
 * endpoint with URL.readText and Gson.
 */
package com.talrarel.qiqi.ui

import com.google.gson.Gson
import com.talrarel.qiqi.ObjectModel
import com.talrarel.qiqi.bean.Root
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

object Model {

    /**
     * Declared var so that init can replace it with the rebuilt client.
     */
    var okHttp = OkHttpClient()
    val news = "http://www.77kp.com/mobile/"
    /**
     * The first placeholder is the category id and the second is the page, so getClass("5", 2)
     * requests category 5, page 2.
     */
    val pages = "http://www.77kp.com/mobile/?m=vod-type-id-%s-pg-%s.html"
    val content = "http://www.77kp.com/mobile/?m=vod-detail-id-%s.html"
    /**
     * The page number comes first here, then the encoded keyword.
     */
    val search = "http://www.77kp.com/mobile/index.php?m=vod-search-pg-%s-wd-%s.html"
    val movie = arrayListOf(
        ObjectModel.GroupItem(1, "所有"),
        ObjectModel.GroupItem(5, "动作"),
        ObjectModel.GroupItem(6, "喜剧"),
        ObjectModel.GroupItem(7, "爱情"),
        ObjectModel.GroupItem(8, "科幻"),
        ObjectModel.GroupItem(9, "恐怖"),
        ObjectModel.GroupItem(10, "剧情"),
        ObjectModel.GroupItem(11, "战争")
    )
    val tv = arrayListOf(
        ObjectModel.GroupItem(2, "所有"),
        ObjectModel.GroupItem(12, "大陆剧"),
        ObjectModel.GroupItem(13, "港台剧"),
        ObjectModel.GroupItem(14, "日韩剧"),
        ObjectModel.GroupItem(15, "欧美剧"),
        ObjectModel.GroupItem(17, "新马泰")
    )
    val anime = arrayListOf(
        ObjectModel.GroupItem(3, "动漫")
    )
    val variety = arrayListOf(
        ObjectModel.GroupItem(4, "综艺")
    )

    init {
        // newBuilder copies the existing settings, so the rebuild on the next line keeps this
        // 10-second connect timeout while adding the read timeout.
        okHttp = okHttp.newBuilder().connectTimeout(10, TimeUnit.SECONDS).build()
        okHttp = okHttp.newBuilder().readTimeout(10, TimeUnit.SECONDS).build()
    }

    /**
     * Returns a mixed list: for each ul, its h4 heading as a String, followed by that ul's
     * VideoItems. Callers must check each element's type. A null page or any exception yields an
     * empty list.
     */
    fun getNews_2(): ArrayList<Any> {
        return try {
            link(news)
                ?.let {
                    arrayListOf<Any>()
                        .apply {
                            // In each li, a non-blank from tag becomes the VideoItem's boolean
                            // flag, and pic is made absolute by toPic.
                            it.select("ul").forEach { elems ->
                                val videos: List<ObjectModel.VideoItem> = elems.select("li")
                                    .map { list ->
                                        ObjectModel.VideoItem(
                                            list.select("name").text(),//名称
                                            list.select("pic").text().toPic(),//海报
                                            list.select("id").text(),//id
                                            list.select("from").text().isNotBlank()
                                        )
                                    }
                                add(elems.select("h4").text())
                                addAll(videos)
                            }
                        }
                } ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }

    }


    fun getClass(id: String, page: Int): ArrayList<ObjectModel.VideoItem> {
        val paramsReplace = String.format(pages, id, page)
        // link returns null on IOException, so here a failed fetch is thrown to the caller as a
        // NullPointerException.
        return link(paramsReplace)!!.let { doc ->
            arrayListOf<ObjectModel.VideoItem>()
                .apply {
                    doc.select("ul").forEach { elems ->
                        val videos: List<ObjectModel.VideoItem> = elems.select("li")
                            .map { list ->
                                ObjectModel.VideoItem(
                                    list.select("name").text(),//名称
                                    list.select("pic").text().toPic(),//海报
                                    list.select("id").text(),//id
                                    list.select("from").text().isNotBlank()
                                )
                            }
                        addAll(videos)
                    }
                }

        }
    }

    fun Search(name: String, page: Int): ArrayList<ObjectModel.VideoItem> {
        // URLEncoder applies form encoding, so a space in the keyword is sent as a plus sign.
        val paramsReplace = String.format(search, page, URLEncoder.encode(name, "UTF-8"))
        val doc = link(paramsReplace)
        println(doc)
        return arrayListOf<ObjectModel.VideoItem>()
            .apply {

                // Unlike getClass, this matches li elements across the whole document rather than
                // ul by ul.
                val videos: List<ObjectModel.VideoItem> = doc!!.select("li").map { list ->
                    ObjectModel.VideoItem(
                        list.select("name").text(),//名称
                        list.select("pic").text().toPic(),//海报
                        list.select("id").text(),//id
                        list.select("from").text().isNotBlank()
                    )
                }
                addAll(videos)
            }
    }


    fun getContent(id: String): ObjectModel.Content.Info {
        val paramsReplace = String.format(content, id)
        return link(paramsReplace)!!.let { html ->
            val downs = arrayListOf<ObjectModel.Content.Group>()
            html.select("ul").forEach {

                // A ul containing a fromdownid tag becomes a download group titled by that tag's
                // text. Each li is expected to hold "name#url".
                if (it.select("fromdownid").isNotEmpty()) {
                    val title: String = it.select("fromdownid").text()
                    val up = it.select("li").map { ii ->
                        val name = ii.text().split("#")[0]
                        val url = ii.text().split("#")[1]
                        ObjectModel.Content.Downs(name, url)
                    }
                    downs.add(ObjectModel.Content.Group(title, up))
                }

                // A ul containing a formurl tag becomes the online-play group. Each li's text goes
                // through String.toList, and filterNotNull drops entries that do not split into
                // exactly two parts.
                if (it.select("formurl").isNotEmpty()) {
                    val title2 = "在线播放"

                    val up2 = it.select("li").map { ii ->

                        ii.text().toList()

                    }.filterNotNull()
                    downs.add(ObjectModel.Content.Group(title2, up2))

                }
            }
            val infoGroup = "数量 " + downs.size
            println(infoGroup)
            println(downs)
            // The content tag is taken with html() rather than text(), so its markup is kept.
            ObjectModel.Content.Info(
                html.select("name").text(),//名字
                html.select("pic").text().toPic(),//海报
                html.select("content").html(),//内容
                downs
            )
        }
    }

    /**
     * Splits on "#": "Ep1#u" gives Downs("Ep1", "u"), while "a#b#c" or "a" gives null.
     */
    fun String.toList(): ObjectModel.Content.Downs? {
        val a = split("#")
        return if (a.size == 2) ObjectModel.Content.Downs(a[0], a[1]) else null

    }

    /**
     * Detaches a fromdownid element from its parent and returns its title, or returns a Downs
     * built from a two-part fromdownurl. Any other element gives null.
     */
    fun Element.toList(): Any? {

        if (this.select("fromdownid").isNotEmpty()) {
            val title: String = this.select("fromdownid").text()
            this.remove()
            return title
        } else if (this.select("fromdownurl").isNotEmpty()) {
            val a = this.select("fromdownurl").text().split("#")
            if (a.size == 2) {
                return ObjectModel.Content.Downs(a[0], a[1])
            }
        }

        return null

    }

    /**
     * Strings containing "http" anywhere are returned unchanged. Otherwise every "/mobile/" is
     * removed and the site root is prefixed, so "/mobile/upload/a.jpg" becomes the root followed
     * by "upload/a.jpg".
     */
    fun String.toPic(): String {
        return if (this.indexOf("http") == -1)
            "http://www.77kp.com/" + this.replace("/mobile/", "")
        else
            this
    }


    /**
     * Runs the request synchronously on the calling thread. Only IOException is caught, and it
     * turns into a null result.
     */
    fun link(url: String): Document? {

        try {
            val execute = okHttp.newCall(
                Request.Builder()
                    .url(url)
                    .get()
                    .build())
                .execute()

            return Jsoup.parse(execute.body().string())
        }catch (io:IOException){
            io.printStackTrace()
        }
        return null
    }

    /**
     * Returns the d_name of each entry in data. It returns null when Gson yields null or data is
     * empty. Network errors from readText are not caught here.
     */
    fun SearchSuggest(n: String): List<String>? {
        val url = URL(
            "http://www.77kp.com/inc/ajax.php?ac=suggest&aid=10&q=" + URLEncoder.encode(
                n,
                "UTF-8"
            ) + "&limit=10&timestamp=%E6%97%B6%E9%97%B4%E6%88%B3"
        )
        val u = url.readText()
        val s = Gson().fromJson(u, Root::class.java)
        if (s != null && s.data.size != 0) {
            return s.data.map { it.d_name }
        }
        return null
    }
}
