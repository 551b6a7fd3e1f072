/*
 * Declares the two JSON endpoints as suspend functions and builds the implementation from
 * NetworkModule's client and Retrofit; each relative path resolves against the Retrofit base URL
 * before the interceptor rewrites it.
 */
package com.cyredex.module_first.net

import com.cyredex.module_first.entity.Head
import com.cyredex.module_first.entity.Home

import retrofit2.http.GET

interface NetWorkService {


    @GET("图片类/头像屋头像/头像屋头像.json")
    suspend fun head(): List<Head>

    @GET("动漫壁纸/元气静态壁纸/元气静态壁纸.json")
    suspend fun home(): List<Home>

    companion object {
        fun create(): NetWorkService {
            // 获取 OkHttpClient 实例
            val okHttpClient = NetworkModule.provideOkHttpClient()
            // 使用 provideRetrofit 方法创建 Retrofit 实例
            val retrofit = NetworkModule.provideRetrofit(okHttpClient)
            // 使用 Retrofit 创建服务接口的实例
            return retrofit.create(NetWorkService::class.java)
        }
    }
}
