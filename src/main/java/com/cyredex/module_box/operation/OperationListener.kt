/*
 * Callback through which OperationUtils reports each applied add or delete, whether new or
 * undone/redone.
 */
package com.cyredex.module_box.operation

import com.cyredex.module_box.entity.EditAction

/**
 * 操作列表项的操作的监听者
 */
interface OperationListener {

    fun onAddOperation(editAction: EditAction?, isFromTask: Boolean)
    fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean)
}
