/*
 * Builds the bottom panel for the cut action: a horizontal list with one entry per CutType
 * constant, in the enum's declaration order. createBottomBinding inflates the panel layout and
 * initBottomView fills its list. A tapped cut type goes to cutConfigCallBack whenever one is set.
 */
package com.cyredex.module_box.widget.cut

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.cyredex.module_box.adapter.CutAdapter
import com.cyredex.module_box.constants.CutType
import com.cyredex.module_box.databinding.ActionCutSettingLayoutBinding
import com.cyredex.module_box.utils.CustomItemDecoration
import com.cyredex.module_box.utils.QuickClickUtils
import com.cyredex.module_box.widget.BaseActionView

class CutActionView(context: Context) : BaseActionView<ActionCutSettingLayoutBinding>(context) {

    override fun createBottomBinding(): ActionCutSettingLayoutBinding {
        return ActionCutSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String = "裁剪"

    override fun initBottomView() {
        CutAdapter(context, enumValues<CutType>().toList()).also {
            it.setOnListClickListener { _, cutType ->
                if (QuickClickUtils.isFastClick()) return@setOnListClickListener
                // With no callback assigned, the selection is silently discarded.
                cutConfigCallBack?.onCutConfigChange(cutType)
            }
            // Spacing values are given in dp and converted to pixels here; how each of the two
            // values is applied is decided by CustomItemDecoration.
            bottomBinding.rvCutDataView.addItemDecoration(
                CustomItemDecoration(
                    context,
                    ConvertUtils.dp2px(20f).toFloat(),
                    ConvertUtils.dp2px(16f).toFloat()
                )
            )
            bottomBinding.rvCutDataView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            bottomBinding.rvCutDataView.adapter = it
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    /**
     * Read at tap time rather than captured, so the host may assign it before or after
     * initBottomView runs.
     */
    var cutConfigCallBack: CutConfigCallBack? = null

    interface CutConfigCallBack{
        fun onCutConfigChange(cutType: CutType)
    }
}
