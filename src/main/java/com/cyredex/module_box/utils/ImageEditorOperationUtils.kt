/*
 * Holds one global listener that asks drafts to refresh; it stays null until something assigns it.
 */
package com.cyredex.module_box.utils

object ImageEditorOperationUtils {
   var draftOperationListener: DraftOperationListener?=null
    interface DraftOperationListener{
        fun refreshDrafts()
    }
}
