/*
 * Retrofit API interface with one GET endpoint at an absolute URL.
 */
package com.talrarel.qiqi.ui

import retrofit2.http.GET

interface Api {
    interface Base {
        @GET("http://www.videosite.example/mobile/")
        fun getNews(): String
    }
}
