/*
 * Lists crop ratio choices with a cover image and name, highlighting one selected item. A tap on a
 * new item stores its position, rebinds the list and notifies the listener; tapping the already
 * selected item does nothing.
 */
package com.cyredex.module_box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyredex.module_box.constants.CutType
import com.cyredex.module_box.databinding.ImageEditorItemCutLayoutBinding
import com.cyredex.module_box.utils.invisible
import com.cyredex.module_box.utils.visible

class CutAdapter(var context: Context, data: List<CutType>) :
    BaseSingleRVAdapter<CutType, ImageEditorItemCutLayoutBinding>(context, data) {

    /**
     * Starts at -1, so no item is highlighted until the first tap.
     */
    var selectPosition = -1  //选中的位置

    val selectColor = Color.parseColor("#1CB9B9")

    val unSelectColor = Color.parseColor("#999999")

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ImageEditorItemCutLayoutBinding {
        return ImageEditorItemCutLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ImageEditorItemCutLayoutBinding, entity: CutType, position: Int) {
        binding.ivCutCover.setImageResource(entity.resId)
        binding.tvName.text = entity.cutName
        // The 16:9 entry shows its cover turned 90 degrees; the else branch resets rotation
        // because recycled views keep the previous value.
        if (entity == CutType.CUT_16_9) {
            binding.ivCutCover.rotation = 90f
        } else {
            binding.ivCutCover.rotation = 0f
        }
        if (selectPosition == position) {
            binding.vSelectStatus.visible()
            binding.tvName.setTextColor(selectColor)
        } else {
            // Uses invisible, not gone, so the indicator still takes up its space and the row
            // keeps the same height whether selected or not.
            binding.vSelectStatus.invisible()
            binding.tvName.setTextColor(unSelectColor)
        }
        binding.root.setOnClickListener {
            // A second tap on the selected item returns early, with no rebind and no callback.
            if (selectPosition == position) {
                return@setOnClickListener
            }
            selectPosition = position
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }
}
