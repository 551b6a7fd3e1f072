/*
 * Builds the HTTP client (10-second connect, write and read timeouts) and the Retrofit instance
 * that NetWorkService.create combines.
 */
package com.cyredex.module_box.net

import com.cyredex.module_box.utils.JSONUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * Relative endpoint paths in NetWorkService resolve against this base URL, so it has to keep
     * its trailing slash.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://static.sample-host.example/app-static/")
            .addConverterFactory(GsonConverterFactory.create(JSONUtil.createGson()))
            .build()
}
