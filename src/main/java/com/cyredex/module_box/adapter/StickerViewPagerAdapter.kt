/*
 * Builds one page per string key in data, where each page is a horizontal list of the stickers
 * cached under that key in CacheUtils.stickerMaps. bindView looks up the list, wraps it in a new
 * StickerAdapter, forwards that adapter's clicks to onStickerClickListener and attaches it to the
 * page's RecyclerView. getViewBinding inflates the page layout for the base adapter.
 */
package com.cyredex.module_box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.cyredex.module_box.databinding.ImageEditorItemStickerViewpagerLayoutBinding
import com.cyredex.module_box.entity.StickerData
import com.cyredex.module_box.listener.OnListClickListener
import com.cyredex.module_box.utils.CacheUtils
import com.cyredex.module_box.utils.CustomItemDecoration

class StickerViewPagerAdapter(var context: Context, data: List<String>) :
    BaseSingleRVAdapter<String, ImageEditorItemStickerViewpagerLayoutBinding>(context, data) {

    var onStickerClickListener: OnListClickListener<StickerData>? = null

    override fun bindView(binding: ImageEditorItemStickerViewpagerLayoutBinding, entity: String, position: Int) {
        val stickerList: List<StickerData>? = CacheUtils.stickerMaps[entity]

        // A key with no cached list returns before anything is set, so the page's RecyclerView
        // keeps whatever it already held.
        if (stickerList == null) return

        // A fresh StickerAdapter is made on every bind, so a rebound page always shows the list
        // currently cached for its key.
        val stickerAdapter = StickerAdapter(context, stickerList)
        // Sticker clicks are passed to onStickerClickListener with the sticker's position inside its
        // own page, not the page position.
        stickerAdapter.setOnListClickListener { stickerPosition, sticker ->
            onStickerClickListener?.itemClick(stickerPosition, sticker)
        }

        // The layout manager is replaced on each bind, which also resets the page's scroll
        // position to the start.
        binding.rvStickerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A rebound page keeps the decoration of its first bind, so its spacing stays the same.
        if (binding.rvStickerView.itemDecorationCount == 0) binding.rvStickerView.addItemDecoration(
            CustomItemDecoration(
                context,
                ConvertUtils.dp2px(16f).toFloat(),
                ConvertUtils.dp2px(24f).toFloat()
            )
        )
        binding.rvStickerView.adapter = stickerAdapter
    }

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ImageEditorItemStickerViewpagerLayoutBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return ImageEditorItemStickerViewpagerLayoutBinding.inflate(from, parent, false)
    }
}
