/*
 * Binds each ColorCardType to a row that shows its title above a nested three-column grid. The
 * grid previews the type's cards through its own ColorCardTypeInfoAdapter.
 */
package com.torvato.module_color_recognition.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torvato.module_color_recognition.R

class ColorCardTypeAdapter :
    BaseQuickAdapter<ColorCardType, BaseViewHolder>(R.layout.color_card_type_item) {
    var position: Int = 0
    override fun convert(helper: BaseViewHolder?, item: ColorCardType?) {
        helper?.run {
            setText(
                R.id.tvTitle,
                item?.title
            )
        }

        val rvColorCardList = helper?.itemView?.findViewById<RecyclerView>(R.id.rvColorCardList)

        // A new inner adapter and GridLayoutManager are made on every bind. This means a recycled
        // row cannot keep showing the cards of the type it displayed before.
        val adapter = ColorCardTypeInfoAdapter()
        rvColorCardList?.run {
            layoutManager = GridLayoutManager(mContext, 3)
            setAdapter(adapter)
        }
        // Only the first three cards of each type are previewed (all of them when fewer)
        adapter.setNewData(item?.sub?.take(3))
    }
}
