package com.cyredex.module_box.entity

/**
 * The picture being edited (its source uri and the path of its latest edited file), shared by the
 * editor's parts, and the one listener told when the edit history changes.
 */
object EditImageData {
    var imageUri: String = ""
    var imagePath: String = ""
    /**
     * Only one listener is held; setting another replaces it, and null removes it.
     */
    private var editDataChangeListener: EditDataChangeListener? = null

    /**
     * clear leaves the listener in place.
     */
    fun clear() {
        imageUri = ""
        imagePath = ""
    }

    fun setEditDataChangeListener(listener: EditDataChangeListener?) {
        editDataChangeListener = listener
    }

    fun notifyDataChanged() {
        editDataChangeListener?.notifyDataChanged()
    }

    interface EditDataChangeListener {
        fun notifyDataChanged()
    }
}
