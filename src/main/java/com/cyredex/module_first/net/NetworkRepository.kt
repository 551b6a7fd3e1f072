/*
 * Forwards head and home requests to a single NetWorkService, created lazily on first access and
 * reused for later calls.
 */
package com.cyredex.module_first.net

import com.cyredex.module_first.entity.Head
import com.cyredex.module_first.entity.Home

object NetworkRepository {

    private val service: NetWorkService by lazy {
        NetWorkService.create()
    }


    suspend fun head(): List<Head> {
        return service.head()
    }

    suspend fun home(): List<Home> {
        return service.home()
    }
}
