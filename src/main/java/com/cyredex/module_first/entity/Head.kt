/*
 * Holds a title and its list of sub strings, as returned by NetWorkService.head.
 */
package com.cyredex.module_first.entity

data class Head(
    val title:String,
    val sub:MutableList<String>
)
