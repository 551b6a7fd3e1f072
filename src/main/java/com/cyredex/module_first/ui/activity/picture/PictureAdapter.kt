/*
 * Binds Home.Sub entries to grid cells: each cell loads the entry's img through ContentHost.url
 * into Glide and registers the image for item-child clicks, so PictureActivity's listener receives
 * the tapped position.
 */
package com.cyredex.module_first.ui.activity.picture

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_first.R
import com.torvato.lib_base.service.ContentHost
import com.cyredex.module_first.entity.Home

class PictureAdapter : BaseQuickAdapter<Home.Sub, BaseViewHolder>(R.layout.item_picture) {

    override fun convert(helper: BaseViewHolder?, item: Home.Sub?) {
        if (helper != null) {
            val img: ImageView = helper.getView(R.id.picture_item_img)
            // No error drawable is set here, and item has to be non-null because of the !!
            // assertion.
            Glide.with(mContext).load(ContentHost.url(item!!.img)).into(img)
            helper.addOnClickListener(R.id.picture_item_img)
        }
    }
}
