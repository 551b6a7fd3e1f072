/*
 * Builds the filter panel: a tab strip of filter categories taken from the keys of
 * FilterConfig.filterMaps, above a horizontal list of the filters in the chosen category. A tab
 * tap calls changeAdapter, which puts a fresh FilterAdapter for that category on the list and
 * stores it in filterAdapter. The original-image button uses that stored adapter to clear the
 * selection. Both a picked filter and the original-image button report a FilterData through
 * filterConfigCallBack.
 */
package com.cyredex.module_box.widget.filter

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.cyredex.module_box.R
import com.cyredex.module_box.adapter.FilterAdapter
import com.cyredex.module_box.adapter.StickerTabAdapter
import com.cyredex.module_box.constants.FilterConfig
import com.cyredex.module_box.databinding.ActionFilterSettingLayoutBinding
import com.cyredex.module_box.entity.FilterData
import com.cyredex.module_box.utils.CustomItemDecoration
import com.cyredex.module_box.widget.BaseActionView
import com.cyredex.module_box.listener.OnListClickListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FilterActionView(context: Context) : BaseActionView<ActionFilterSettingLayoutBinding>(context) {

    /**
     * Always the adapter currently on the list; it is replaced on every category change, so a
     * selection does not carry over between tabs.
     */
    var filterAdapter: FilterAdapter? = null

    override fun createBottomBinding(): ActionFilterSettingLayoutBinding {
        return ActionFilterSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String = "滤镜"

    override fun initBottomView() {
        CommonNavigator(context).also {
            StickerTabAdapter(bottomBinding.filterTabView, FilterConfig.filterMaps.keys.toList()).apply {
                onListClickListener = OnListClickListener { _, filterType ->
                    changeAdapter(filterType)
                }
            }.let { adapter ->
                it.isAdjustMode = false
                it.adapter = adapter
                bottomBinding.filterTabView.navigator = it
            }
        }

        // Layout manager and decoration are set once here; changeAdapter only swaps the adapter,
        // so both persist across category changes.
        bottomBinding.rvCutDataView.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

        bottomBinding.rvCutDataView.addItemDecoration(
            CustomItemDecoration(
                context,
                ConvertUtils.dp2px(19f).toFloat(),
                ConvertUtils.dp2px(19f).toFloat()
            )
        )

        // This key fixes the initial category; if it is not a key of filterMaps, changeAdapter
        // does nothing and the list stays blank until a tab is tapped.
        changeAdapter("人像")

        bottomBinding.tvOriginImg.setOnClickListener {
            // A position of -1 marks no row as selected; a full notifyDataSetChanged redraws every
            // row because the previously selected position is not known here.
            filterAdapter?.selectPosition = -1
            filterAdapter?.notifyDataSetChanged()
            // The unfiltered choice goes through the same callback as a regular filter, so the
            // host handles both in one place.
            filterConfigCallBack?.onFilterConfigChange(
                FilterData(
                    R.mipmap.img_afilter_aportrait,
                    "原图",
                    ""
                )
            )
        }
    }


    private fun changeAdapter(filterType: String) {
        // A key missing from filterMaps yields null, and the current adapter is left in place.
        val filterList = FilterConfig.filterMaps[filterType]
        if (filterList != null) {
            FilterAdapter(context, filterList).apply {
                setOnListClickListener { _, filterData ->
                    filterConfigCallBack?.onFilterConfigChange(filterData)
                }
            }.also {
                filterAdapter = it
                bottomBinding.rvCutDataView.adapter = it
            }
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    var filterConfigCallBack: FilterConfigCallBack? = null

    interface FilterConfigCallBack {
        fun onFilterConfigChange(filterData: FilterData)
    }
}
