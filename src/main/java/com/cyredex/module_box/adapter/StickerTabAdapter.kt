/*
 * Supplies the title strip of a MagicIndicator's common navigator, with one tab per string in
 * data, each inflated from item_sticker_tab_layout. The navigator asks getCount for the tab count
 * and getTitleView for each tab, then calls each tab's selected and deselected callbacks, which
 * swap the text color and the visibility of the status image. Tapping a tab pushes the selection
 * into magicIndicator directly and then reports the index and its string to onListClickListener.
 */
package com.cyredex.module_box.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyredex.module_box.R
import com.cyredex.module_box.listener.OnListClickListener
import com.cyredex.module_box.utils.visible
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class StickerTabAdapter(val magicIndicator: MagicIndicator, val data: List<String>) : CommonNavigatorAdapter() {
    /**
     * Both colors are read inside the select and deselect callbacks, so a change here only shows
     * on later state changes, not on tabs already drawn.
     */
    var selectColor = Color.parseColor("#1CB9B9")
    var unSelectColor = Color.parseColor("#999999")

    var onListClickListener: OnListClickListener<String>? = null

    override fun getCount(): Int = data.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)

        titleView.setContentView(R.layout.item_sticker_tab_layout)

        val tvTabName = titleView.findViewById<TextView>(R.id.tvTabName)
        val ivSelectStatus = titleView.findViewById<ImageView>(R.id.ivSelectStatus)
        tvTabName.text = data[index]

        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // onEnter and onLeave do nothing, so a tab changes look only when fully selected or
            // deselected, never partway through a scroll.
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }

            // The selected tab takes selectColor and shows its status image; onDeselected reverses
            // both.
            override fun onSelected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(selectColor)
                ivSelectStatus.visible()
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(unSelectColor)
                // INVISIBLE rather than GONE keeps the image's space, so a tab's width stays the
                // same in both states.
                ivSelectStatus.visibility = View.INVISIBLE
            }
        }
        titleView.setOnClickListener {
            // onPageSelected followed by onPageScrolled with offset 0 settles the strip exactly on
            // index, as if a scroll had just finished there.
            magicIndicator.onPageSelected(index)
            magicIndicator.onPageScrolled(index, 0f, 0)
            onListClickListener?.itemClick(index, data[index])
        }

        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null means no indicator is drawn under the titles; selection shows only
        // through each tab's color and image.
        return null
    }

}
