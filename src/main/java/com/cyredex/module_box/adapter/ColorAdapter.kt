/*
 * Shows a row of color swatches whose first item is a palette icon instead of a color. Tapping an
 * item updates the selected position, rebinds the list and reports the position and color to the
 * click listener.
 */
package com.cyredex.module_box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyredex.module_box.databinding.ImageModuleItemColorLayoutBinding
import com.cyredex.module_box.utils.gone
import com.cyredex.module_box.utils.visible

class ColorAdapter(var context: Context, data:List<Int>) : BaseSingleRVAdapter<Int, ImageModuleItemColorLayoutBinding>(context, data) {

    /**
     * Holds -1 when nothing is selected; the palette item at position 0 is never stored here.
     */
    var selectPosition = -1

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ImageModuleItemColorLayoutBinding {
        return ImageModuleItemColorLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ImageModuleItemColorLayoutBinding, entity: Int, position: Int) {

        //需要先判断position
        if (position == 0) {
            binding.cvColor.gone()
            binding.ivColorPan.visible()
        } else{
            binding.cvColor.visible()
            binding.ivColorPan.gone()
            binding.cvColor.setCardBackgroundColor(entity)
        }
        if (selectPosition == position) {
            binding.selectStatus.visible()
        } else {
            binding.selectStatus.gone()
        }

        binding.root.setOnClickListener {
            // Tapping the palette clears the selection to -1, but the listener still receives
            // position 0.
            selectPosition = if (position == 0) {
                -1
            } else {
                position
            }
            // Rebinds every row so the indicator moves off the previously selected item.
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }
}
