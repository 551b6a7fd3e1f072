/*
 * Shows saved PictureData rows as images: convert joins a fixed base path with each row's file
 * name and suffix, passes the result through ContentHost.url to Glide, and makes the image report
 * long presses.
 */
package com.cyredex.module_first.ui.activity.collect

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_first.R
import com.torvato.lib_base.service.ContentHost
import com.cyredex.module_first.room.entity.PictureData

class CollectAdapter : BaseQuickAdapter<PictureData, BaseViewHolder>(R.layout.item_collect) {
    companion object {
        /**
         * Base path that convert puts in front of every collected item's address.
         */
        const val Base_URL1 = "https://static.app-assets.example/app-static/动漫壁纸/元气静态壁纸/"
        const val Base_URL2 = "https://static.app-assets.example/app-static/图片类/头像屋头像/"
    }

    override fun convert(helper: BaseViewHolder?, item: PictureData?) {
        if (helper != null) {
            Log.e("TAG", "initView: ${Base_URL1 + item!!.fileName + "." + item.suffix}")
            val img: ImageView = helper.getView(R.id.item_collect_img)
            // The address is the base path, then fileName, then ".", then suffix, so fileName "a1"
            // and suffix "jpg" give the base path followed by "a1.jpg"; R.mipmap.loading shows if
            // the load fails.
            Glide.with(mContext).load(ContentHost.url(Base_URL1 + item.fileName + "." + item.suffix)).error(R.mipmap.loading).into(img)
            // Sends long presses on the image to the adapter's item-child long-click listener,
            // which the host has to set.
            helper.addOnLongClickListener(R.id.item_collect_img)
        }
    }
}
