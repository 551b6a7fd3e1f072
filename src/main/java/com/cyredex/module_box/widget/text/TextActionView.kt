/*
 * Builds the bottom settings panel for adding text, which offers a transparency slider and a
 * horizontal color list. Slider drags and color taps update the panel and go straight to the
 * optional TextConfigCallBack. The first color entry opens the color picker instead of applying a
 * color.
 */
package com.cyredex.module_box.widget.text

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.cyredex.module_box.adapter.ColorAdapter
import com.cyredex.module_box.constants.ColorData
import com.cyredex.module_box.databinding.ActionTextSettingLayoutBinding
import com.cyredex.module_box.utils.CustomItemDecoration
import com.cyredex.module_box.widget.BaseActionView

/**
 * 类描述: 添加文字
 */
class TextActionView(context: Context) :
    BaseActionView<ActionTextSettingLayoutBinding>(context) {
    /**
     * Holds the last alpha chosen by the user, from 0 for progress 0 up to progress divided by
     * 100. It is reset to 0 on each initBottomView call, even though the slider itself is not
     * moved back.
     */
    var currentAlpha = 0f
    /**
     * Stays null until a listener is assigned, and every change made before then is dropped
     * without notice.
     */
    var textConfigCallBack: TextConfigCallBack? = null

    override fun createBottomBinding(): ActionTextSettingLayoutBinding {
        return ActionTextSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "文字"
    }

    override fun initBottomView() {
        currentAlpha = 0f
        bottomBinding.sbAlpha.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags by the user pass this check, so progress set by code does not change
                // the alpha or notify the listener.
                if (fromUser) {
                    // This maps progress to a fraction, so progress 75 gives 0.75.
                    currentAlpha = progress / 100f
                    textConfigCallBack?.onChangeTextAlpha(currentAlpha)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val colorAdapter = ColorAdapter(context, ColorData.getDefaultColors())
        // Position 0 is kept for the picker entry. Every other position must supply a non-null
        // color, because the `!!` throws if the adapter passes null.
        colorAdapter.setOnListClickListener { position: Int, color: Int? ->
            if (position == 0) {
                showColorPicker()
            } else {
                textConfigCallBack?.onChangePaintColor(
                    color!!
                )
            }
        }
        // The spacing values are given in dp and turned into pixels, so the gaps scale with screen
        // density.
        bottomBinding.rvColorListView.addItemDecoration(
            CustomItemDecoration(
                context,
                ConvertUtils.dp2px(12f).toFloat(),
                ConvertUtils.dp2px(24f).toFloat()
            )
        )
        bottomBinding.rvColorListView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        bottomBinding.rvColorListView.adapter = colorAdapter
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    interface TextConfigCallBack {
        fun onChangePaintColor(color: Int)
        fun onChangeTextAlpha(alpha: Float)
    }
}
