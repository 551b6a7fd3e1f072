/*
 * Shows sticker thumbnails loaded from each entry's path and reports every tap, with its position
 * and StickerData, to the click listener. It keeps no selection state.
 */
package com.cyredex.module_box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyredex.module_box.databinding.ImageEditorItemStickerLayoutBinding
import com.cyredex.module_box.entity.StickerData
import com.cyredex.module_box.utils.ImageLoadManager

class StickerAdapter(var context: Context, data: List<StickerData>) :
    BaseSingleRVAdapter<StickerData, ImageEditorItemStickerLayoutBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ImageEditorItemStickerLayoutBinding {
        return ImageEditorItemStickerLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ImageEditorItemStickerLayoutBinding,
        entity: StickerData,
        position: Int
    ) {
        // The image comes from a path string rather than a resource id, so it goes through the
        // NoProxy loader variant.
        ImageLoadManager.loadForImageViewNoProxy(binding.ivCover, entity.path)
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }
}
