/*
 * Builds the OkHttp client and Retrofit instance that NetWorkService.create wires together. Each
 * request gets ten-second connect, write and read timeouts and is then sent to the URL
 * ContentHost.url returns for its original URL.
 */
package com.cyredex.module_first.net

import com.cyredex.module_first.utils.JSONUtil
import com.torvato.lib_base.service.ContentHost

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {



    // 提供 OkHttpClient
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            // The content host setting is read per request, since the service is built only once.
            .addInterceptor { it.proceed(it.request().newBuilder().url(ContentHost.url(it.request().url.toString())).build()) }
            .build()
    }

    // 提供 Retrofit
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Gson from JSONUtil.createGson decides how responses map onto Head and Home.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://cdn.example/app-static/")
            .addConverterFactory(
                GsonConverterFactory.create(JSONUtil.createGson()))
            .build()
    }
}
