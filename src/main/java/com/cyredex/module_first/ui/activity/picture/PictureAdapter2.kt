/*
 * Same grid cell as PictureAdapter but for bare URL strings: each string goes through
 * ContentHost.url to Glide, and the image reports taps to the adapter's item-child click listener.
 */
package com.cyredex.module_first.ui.activity.picture

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_first.R
import com.torvato.lib_base.service.ContentHost

class PictureAdapter2 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper != null) {
            val img: ImageView = helper.getView(R.id.picture_item_img)
            // The nullable item is passed unchanged to ContentHost.url, with no assertion.
            Glide.with(mContext).load(ContentHost.url(item)).into(img)
            helper.addOnClickListener(R.id.picture_item_img)
        }
    }
}
