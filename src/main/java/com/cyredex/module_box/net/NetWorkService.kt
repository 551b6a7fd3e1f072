/*
 * Declares a Retrofit API that downloads a JSON list of Head entries, and builds its
 * implementation from NetworkModule's client and Retrofit instance.
 */
package com.cyredex.module_box.net

import com.cyredex.module_first.entity.Head
import retrofit2.http.GET

interface NetWorkService {

    /**
     * 获取头像屋头像
     */
    @GET("图片类/头像屋头像/头像屋头像.json")
    suspend fun head(): MutableList<Head>

    companion object {
        fun create(): NetWorkService {
            val okHttpClient = NetworkModule.provideOkHttpClient()
            val retrofit = NetworkModule.provideRetrofit(okHttpClient)
            return retrofit.create(NetWorkService::class.java)
        }
    }
}
