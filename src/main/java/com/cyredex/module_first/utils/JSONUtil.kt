/*
 * Builds a Gson that maps field names to lower-case, dash-separated JSON keys, so userName becomes
 * user-name.
 */
package com.cyredex.module_first.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JSONUtil {
    fun createGson(): Gson {
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
        return builder.create()
    }
}
