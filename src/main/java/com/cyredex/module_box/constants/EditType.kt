package com.cyredex.module_box.constants

import com.cyredex.module_box.R

/**
 * The editor's tools, listed in this order under the picture.
 */
enum class EditType(val resId: Int, val editName: String) {
    /**
     * Moving an entry changes its ordinal as well as its place in the list.
     */
    TYPE_PAINT(R.mipmap.image_editor_icon_pen_nor, "画笔"),
    TYPE_TEXT(R.mipmap.image_editor_icon_text, "文字"),
    TYPE_STICKER(R.mipmap.image_editor_icon_sticker, "贴纸"),
    TYPE_FILTER(R.mipmap.img_afilter_aportrait, "滤镜"),
    TYPE_CLIP(R.mipmap.image_editor_icon_cut, "裁剪")
}
