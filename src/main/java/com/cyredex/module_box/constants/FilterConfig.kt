/*
 * Filter catalogue keyed by category name. linkedMapOf keeps the order in which the entries are
 * written, so that is the order the categories come out in. The object is created once, so each
 * FilterData here is a single shared instance, and a filterIntensity set on one stays set for
 * every later reader.
 */
package com.cyredex.module_box.constants

import com.cyredex.module_box.R
import com.cyredex.module_box.entity.FilterData

/**
 * Filter categories in tab order; each filter's config is a CGE rule string.
 */
object FilterConfig {
    val filterMaps: LinkedHashMap<String, ArrayList<FilterData>> = linkedMapOf(
        "人像" to arrayListOf(
            FilterData(R.mipmap.img_afilter_aportrait, "白皙", "@adjust brightness 0.15 @adjust saturation 0.9"),
            FilterData(R.mipmap.img_afilter_aportrait, "红润", "@adjust hsl 0.02 0.1 0"),
            FilterData(R.mipmap.img_afilter_aportrait, "柔和", "@adjust contrast 0.85 @adjust exposure 0.1")
        ),
        "风景" to arrayListOf(
            FilterData(R.mipmap.img_afilter_aportrait, "鲜艳", "@adjust saturation 1.4 @adjust contrast 1.1"),
            FilterData(R.mipmap.img_afilter_aportrait, "暖阳", "@adjust whitebalance 0.3 1"),
            FilterData(R.mipmap.img_afilter_aportrait, "冷调", "@adjust whitebalance -0.3 1")
        ),
        "黑白" to arrayListOf(
            FilterData(R.mipmap.img_afilter_aportrait, "黑白", "@adjust saturation 0"),
            FilterData(R.mipmap.img_afilter_aportrait, "高对比", "@adjust saturation 0 @adjust contrast 1.5")
        )
    )
}
