/*
 * Builds the sticker panel: a tab strip and a view pager, both built from the keys of
 * CacheUtils.stickerMaps, so tab position N selects page N. Swiping is turned off, so pages change
 * only through tab taps. A sticker picked on any page is passed to stickerConfigCallBack.
 */
package com.cyredex.module_box.widget.sticker

import android.content.Context
import android.view.LayoutInflater

import com.cyredex.module_box.adapter.StickerTabAdapter
import com.cyredex.module_box.adapter.StickerViewPagerAdapter
import com.cyredex.module_box.databinding.ActionStickerSettingLayoutBinding
import com.cyredex.module_box.entity.StickerData
import com.cyredex.module_box.utils.CacheUtils
import com.cyredex.module_box.widget.BaseActionView
import com.cyredex.module_box.listener.OnListClickListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StickerActionView(context: Context) : BaseActionView<ActionStickerSettingLayoutBinding>(context) {

    override fun createBottomBinding(): ActionStickerSettingLayoutBinding {
        return ActionStickerSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String = "贴图"

    override fun initBottomView() {

        // Swipe paging is disabled, so the pager moves only when a tab is tapped.
        bottomBinding.viewPager.isUserInputEnabled = false
        with(CommonNavigator(context)) {
            // The tab adapter and the pager adapter each take their own keys.toList(); tab and
            // page positions line up only while stickerMaps keeps the same keys in the same
            // iteration order between the two calls.
            StickerTabAdapter(bottomBinding.magicIndicator, CacheUtils.stickerMaps.keys.toList()).apply {
                onListClickListener = OnListClickListener { position, _ ->
                    bottomBinding.viewPager.setCurrentItem(position,false)
                }
            }.let { stickerTabAdapter ->
                isAdjustMode = false
                adapter = stickerTabAdapter
                bottomBinding.magicIndicator.navigator = this
            }
        }

        StickerViewPagerAdapter(context, CacheUtils.stickerMaps.keys.toList()).apply {
            // Forwards the StickerData from whichever page was tapped; the list position is
            // ignored.
            onStickerClickListener = OnListClickListener { _, stickerData ->
                stickerConfigCallBack?.onStickerClick(stickerData)
            }
        }.let {
            bottomBinding.viewPager.adapter = it
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    /**
     * Left null until the host assigns it, and sticker taps have no effect before then.
     */
    var stickerConfigCallBack: StickerConfigCallBack? = null

    interface StickerConfigCallBack {
        fun onStickerClick(stickerData: StickerData)
    }
}
