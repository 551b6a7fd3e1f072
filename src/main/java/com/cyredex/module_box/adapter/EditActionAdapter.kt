/*
 * Shows edit actions as an icon with a name and forwards each tap's position and EditType to the
 * listener. It keeps no selection state, so every tap is reported, including repeats.
 */
package com.cyredex.module_box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyredex.module_box.constants.EditType
import com.cyredex.module_box.databinding.ItemActionTypeLayoutBinding

class EditActionAdapter(var context: Context, data: List<EditType>) :
    BaseSingleRVAdapter<EditType, ItemActionTypeLayoutBinding>(context, data) {


    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemActionTypeLayoutBinding {
        return ItemActionTypeLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemActionTypeLayoutBinding, entity: EditType, position: Int) {
        binding.ivIcon.setImageResource(entity.resId)
        binding.tvActionName.text = entity.editName
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }

}
