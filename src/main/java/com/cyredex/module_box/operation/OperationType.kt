/*
 * Type codes stored in Operation.operationType to mark an add or a delete.
 */
package com.cyredex.module_box.operation

object OperationType {

    const val OP_ADD_OPERATION = 1
    const val OP_DEL_OPERATION = 2
}
