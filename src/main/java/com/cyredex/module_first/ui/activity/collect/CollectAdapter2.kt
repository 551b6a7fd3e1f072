/*
 * Works like CollectAdapter but with the item_collec2 layout and the second base path: each
 * PictureData becomes base path + fileName + "." + suffix, Glide loads it with R.mipmap.loading on
 * failure, and the image reports long presses to the adapter's item-child long-click listener.
 */
package com.cyredex.module_first.ui.activity.collect

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_first.R
import com.torvato.lib_base.service.ContentHost
import com.cyredex.module_first.room.entity.PictureData

class CollectAdapter2 : BaseQuickAdapter<PictureData, BaseViewHolder>(R.layout.item_collec2) {
    companion object {
        const val Base_URL2 = "https://static.app-assets.example/app-static/图片类/头像屋头像/"
    }

    override fun convert(helper: BaseViewHolder?, item: PictureData?) {
        if (helper != null) {
            val img: ImageView = helper.getView(R.id.item_collect_img)
            // item has to be non-null here, because the !! assertion throws on null.
            Glide.with(mContext).load(ContentHost.url(Base_URL2 + item!!.fileName + "." + item.suffix)).error(R.mipmap.loading).into(img)
            helper.addOnLongClickListener(R.id.item_collect_img)
        }
    }
}
