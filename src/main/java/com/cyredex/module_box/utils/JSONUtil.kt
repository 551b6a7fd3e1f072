/*
 * Builds Gson instances that map field names to lowercase, dash-separated JSON keys, so a field
 * imageUri becomes image-uri.
 */
package com.cyredex.module_box.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JSONUtil {

    fun createGson(): Gson {
        var gsonBuilder = GsonBuilder()
        //当字段为驼峰命名时转化
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
        return gsonBuilder.create()
    }
}
