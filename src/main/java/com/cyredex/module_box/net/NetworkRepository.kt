/*
 * Creates one NetWorkService lazily on first use and forwards head requests to it.
 */
package com.cyredex.module_box.net

import com.cyredex.module_first.entity.Head

object NetworkRepository {

    private val service: NetWorkService by lazy {
        NetWorkService.create()
    }

    /**
     * 获取头像屋头像
     */
    suspend fun head(): MutableList<Head> = service.head()

}
