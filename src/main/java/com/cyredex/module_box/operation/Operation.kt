/*
 * An undo entry: an OperationType code plus up to four untyped parameters.
 */
package com.cyredex.module_box.operation

data class Operation(var operationType: Int, var params1: Any? = null, var params2: Any? = null, var params3: Any? = null, var params4: Any? = null)
