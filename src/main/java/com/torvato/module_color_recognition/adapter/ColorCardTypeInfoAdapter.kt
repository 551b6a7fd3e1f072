/*
 * Renders one card cell inside a type's preview grid, which ColorCardTypeAdapter fills. It binds
 * the same way as ColorCardInfoAdapter but inflates color_card_type_info_item: the image comes
 * through Glide and ContentHost, then five colored swatches.
 */
package com.torvato.module_color_recognition.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torvato.lib_base.service.ContentHost
import com.torvato.module_color_recognition.R

class ColorCardTypeInfoAdapter :
    BaseQuickAdapter<ColorCardInfo, BaseViewHolder>(R.layout.color_card_type_info_item) {
    var position: Int = 0
    override fun convert(helper: BaseViewHolder?, item: ColorCardInfo?) {
        //加载图片
        val imageView: ImageView = helper?.getView(R.id.colorImg)!!
        Glide.with(mContext).load(ContentHost.url(item?.img)).into(imageView)

        // The five reads assume colors has at least five entries. For example, a list of three
        // throws at get(3) before any swatch is painted.
        val color1 = item?.colors?.get(0)
        val color2 = item?.colors?.get(1)
        val color3 = item?.colors?.get(2)
        val color4 = item?.colors?.get(3)
        val color5 = item?.colors?.get(4)

        helper.setBackgroundColor(R.id.color1, Color.parseColor(color1))
        helper.setBackgroundColor(R.id.color2, Color.parseColor(color2))
        helper.setBackgroundColor(R.id.color3, Color.parseColor(color3))
        helper.setBackgroundColor(R.id.color4, Color.parseColor(color4))
        helper.setBackgroundColor(R.id.color5, Color.parseColor(color5))
    }
}
