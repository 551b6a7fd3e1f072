/*
 * Lists filters with a preview image and name and highlights one selected item. The cover is
 * loaded through ImageLoadManager from the entry's resId. A tap on a different item stores its
 * position, rebinds every row and notifies the listener, so the highlight and the text color move
 * together.
 */
package com.cyredex.module_box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyredex.module_box.databinding.ImageEditorItemFilterLayoutBinding
import com.cyredex.module_box.entity.FilterData
import com.cyredex.module_box.utils.ImageLoadManager
import com.cyredex.module_box.utils.gone
import com.cyredex.module_box.utils.visible

class FilterAdapter(var context: Context, data: List<FilterData>) :
    BaseSingleRVAdapter<FilterData, ImageEditorItemFilterLayoutBinding>(context, data) {

    /**
     * Holds -1 until the first tap, so no filter appears selected at first.
     */
    var selectPosition = -1  //选中的位置

    val selectColor = Color.parseColor("#1CB9B9")

    val unSelectColor = Color.parseColor("#999999")

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ImageEditorItemFilterLayoutBinding {
        return ImageEditorItemFilterLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ImageEditorItemFilterLayoutBinding,
        entity: FilterData,
        position: Int
    ) {
        ImageLoadManager.loadForImageView(binding.ivCover, entity.resId)
        binding.tvFilterName.text = entity.filterName
        if (selectPosition == position) {
            binding.vSelectStatus.visible()
            binding.tvFilterName.setTextColor(selectColor)
        } else {
            // The indicator is set to gone, so unlike CutAdapter it takes no space when the item
            // is not selected.
            binding.vSelectStatus.gone()
            binding.tvFilterName.setTextColor(unSelectColor)
        }
        binding.root.setOnClickListener {
            // Ignores a repeat tap on the current filter, so the listener is not called twice for
            // the same choice.
            if (selectPosition == position) {
                return@setOnClickListener
            }
            selectPosition = position
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }
}
