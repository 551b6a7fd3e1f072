package com.cyredex.module_box.entity

/**
 * One filter: its cover, its name and its CGE rule string, applied at filterIntensity (0..1).
 */
data class FilterData(val resId: Int, val filterName: String, val filterConfig: String) {
    /**
     * Kept out of the constructor, so equals and hashCode ignore it.
     */
    var filterIntensity: Float = 1f
}
