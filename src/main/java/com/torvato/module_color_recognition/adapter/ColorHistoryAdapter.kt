/*
 * Shows each stored ColorHistory as a row. Its colors field, a comma-separated string, is split
 * into five values that both tint five swatches and label them as text, next to the record's type.
 * The copy and delete buttons are registered as child click targets, so the item-child click
 * listener set on this adapter receives those taps.
 */
package com.torvato.module_color_recognition.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torvato.module_color_recognition.R
import com.torvato.module_color_recognition.database.model.ColorHistory

class ColorHistoryAdapter :
    BaseQuickAdapter<ColorHistory, BaseViewHolder>(R.layout.color_history_item) {
    var position: Int = 0
    override fun convert(helper: BaseViewHolder?, item: ColorHistory?) {
        // Each line splits the string again. For example,
        // "#FF0000,#00FF00,#0000FF,#FFFFFF,#000000" gives color1 "#FF0000". Fewer than five parts
        // throws IndexOutOfBoundsException. A space after a comma stays in the part and makes
        // parseColor throw.
        val color1 = item?.colors?.split(",")?.get(0)
        val color2 = item?.colors?.split(",")?.get(1)
        val color3 = item?.colors?.split(",")?.get(2)
        val color4 = item?.colors?.split(",")?.get(3)
        val color5 = item?.colors?.split(",")?.get(4)

        helper?.run {
            // Without this registration, taps on copyBtn and delBtn never reach the item-child
            // click listener.
            addOnClickListener(R.id.copyBtn)
                ?.addOnClickListener(R.id.delBtn)

            setBackgroundColor(
                R.id.color1,
                Color.parseColor(color1)
            )
            setBackgroundColor(
                R.id.color2,
                Color.parseColor(color2)
            )
            setBackgroundColor(
                R.id.color3,
                Color.parseColor(color3)
            )
            setBackgroundColor(
                R.id.color4,
                Color.parseColor(color4)
            )
            setBackgroundColor(
                R.id.color5,
                Color.parseColor(color5)
            )

            setText(R.id.tvType, item?.type)
            // The labels show the same split strings that tinted the swatches, so each text always
            // matches its color.
            setText(R.id.color1Text, color1)
            setText(R.id.color2Text, color2)
            setText(R.id.color3Text, color3)
            setText(R.id.color4Text, color4)
            setText(R.id.color5Text, color5)
        }
    }
}
