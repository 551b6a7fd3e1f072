/*
 * Keeps a global undo/redo history of edit actions as add and delete operations. The public
 * addOperation and deleteOperation record a new entry on stackPre and empty stackNext. Undo and
 * redo pop the top entry from one stack, apply its inverse, flip its type and push it onto the
 * other. Every applied change, new or replayed, goes to operationListener and then to
 * EditImageData.notifyDataChanged.
 */
package com.cyredex.module_box.operation

import com.cyredex.module_box.entity.EditAction
import com.cyredex.module_box.entity.EditImageData

object OperationUtils {
    // 监听对应操作
    var operationListener: OperationListener? = null

    // 操作栈，用于缓存所有操作
    private val stackPre = ArrayDeque<Operation>()

    // 被撤销的操作存放栈
    private val stackNext = ArrayDeque<Operation>()

    fun hasUndoOperation(): Boolean {
        return stackPre.isNotEmpty()
    }

    fun hasRedoOperation(): Boolean {
        return stackNext.isNotEmpty()
    }

    fun clear() {
        stackPre.clear()
        stackNext.clear()
    }

    /**
     * Returns false only when there is nothing to undo.
     */
    fun undo(): Boolean {
        return executeOperationFromStack(true)
    }

    fun redo(): Boolean {
        return executeOperationFromStack(false)
    }

    // 反向执行栈顶的一个操作（撤销或重做），并移入另一个栈
    private fun executeOperationFromStack(isUndo: Boolean): Boolean {
        // On redo, fromStack is the redo stack and toStack is the undo stack.
        val fromStack = if (isUndo) stackPre else stackNext
        val toStack = if (isUndo) stackNext else stackPre
        if (fromStack.size == 0) {
            return false
        }

        // Both stacks treat the front as the top, so removeFirst takes the latest entry. An entry
        // with an unknown type is dropped from the history, yet the method still returns true.
        val operation: Operation = fromStack.removeFirst()
        when (operation.operationType) {
            // Replay runs the inverse action: undoing an add deletes the action and turns the
            // entry into a delete before moving it. For example, after adding A and then B,
            // stackPre is [B, A]. Undo moves B to stackNext as a delete, and redo turns it back
            // into an add on stackPre.
            OperationType.OP_ADD_OPERATION -> {
                deleteOperation(operation.params1 as EditAction, true, operation, toStack)
                return true
            }
            OperationType.OP_DEL_OPERATION -> {
                addOperation(operation.params1 as EditAction, true, operation, toStack)
                return true
            }
        }
        return true
    }

    /**
     * 新的操作入站
     */
    private fun addNewOperation(operation: Operation?) {
        if (operation == null) {
            return
        }
        stackPre.addFirst(operation)
        //因为新的操作加入，被撤销的动作清空
        stackNext.clear()
    }

    // 新增一个添加操作
    fun addOperation(editAction: EditAction?) {
        addOperation(editAction, false, null, null)
    }

    // 新增一个删除操作
    fun deleteOperation(editAction: EditAction?) {
        deleteOperation(editAction, false, null, null)
    }

    /**
     * 添加一个操作项
     *
     * @param isFromStack 是否由堆栈取出的操作（撤销/重做），false为新的操作
     */
    private fun addOperation(
        editAction: EditAction?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // A null action is ignored: nothing is recorded, reported or notified.
        if (editAction == null) {
            return
        }
        //新的操作，保存到操作集合
        if (!isFromStack) {
            val operationSave = Operation(OperationType.OP_ADD_OPERATION)
            operationSave.params1 = editAction
            addNewOperation(operationSave)
        } else {
            //是从堆栈取出来的操作，重设，并放入新的栈
            operation?.operationType = OperationType.OP_ADD_OPERATION
            operation?.params1 = editAction
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }
        // isFromStack tells the listener whether this change is a replay; the data-changed
        // notification runs for new and replayed changes alike.
        operationListener?.onAddOperation(editAction, isFromStack)
        EditImageData.notifyDataChanged()
    }

    /**
     * 操作列表项被移除
     *
     * @param isFromStack 是否由堆栈取出的操作（撤销/重做），false为新的操作
     */
    private fun deleteOperation(
        editAction: EditAction?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        if (editAction == null) {
            return
        }
        if (!isFromStack) {
            //新的操作，保存到操作集合
            val operationSave = Operation(OperationType.OP_DEL_OPERATION)
            operationSave.params1 = editAction
            addNewOperation(operationSave)
        } else {
            //从栈里撤销回来的操作
            operation?.operationType = OperationType.OP_DEL_OPERATION
            operation?.params1 = editAction
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }
        operationListener?.onDeleteOperation(editAction, isFromStack)
        EditImageData.notifyDataChanged()
    }
}
