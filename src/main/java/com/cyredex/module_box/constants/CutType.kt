package com.cyredex.module_box.constants

import com.cyredex.module_box.R

/**
 * Crop frame ratios; CUT_ORIGIN keeps the picture's own ratio. CUT_16_9 shows the 9:16 cover turned.
 */
enum class CutType(val resId: Int, val cutName: String) {
    /**
     * cutName is display text only; CutView picks the ratio by constant, so renaming changes no
     * frame.
     */
    CUT_ORIGIN(R.mipmap.image_editor_cut_origin, "原比例"),
    CUT_1_1(R.mipmap.image_editor_cut_1_1, "1:1"),
    CUT_3_4(R.mipmap.image_editor_cut_3_4, "3:4"),
    CUT_4_3(R.mipmap.image_editor_cut_4_3, "4:3"),
    CUT_9_16(R.mipmap.image_editor_cut_9_16, "9:16"),
    CUT_16_9(R.mipmap.image_editor_cut_9_16, "16:9")
}
