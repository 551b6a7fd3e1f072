/*
 * Binds each Home.Sub to an item_first cell by loading its img through ContentHost.url with Glide.
 * It also marks the image as a child-click view, so the host's item-child listener receives taps
 * on it.
 */
package com.cyredex.module_first.ui.fragment.first

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_first.R
import com.torvato.lib_base.service.ContentHost
import com.cyredex.module_first.entity.Home

class FirstAdapter : BaseQuickAdapter<Home.Sub, BaseViewHolder>(R.layout.item_first) {
    override fun convert(helper: BaseViewHolder?, item: Home.Sub?) {
        if (helper != null) {
            val img: ImageView = helper.getView(R.id.first_item_img)
            helper.addOnClickListener(R.id.first_item_img)
            // The image address comes from ContentHost.url, not from img directly.
            Glide.with(mContext).load(ContentHost.url(item!!.img)).into(img)
        }
    }
}
