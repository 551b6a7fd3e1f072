/*
 * Builds the bottom settings panel for doodling, where the user switches between pen and eraser,
 * sets a size with a slider and picks a pen color. currentPaintType and currentSize are shared by
 * every handler. changeSelectStatus redraws the icons and labels for the current mode, hides the
 * color controls for the eraser, then reports the mode followed by the size. sizeCallBack sends
 * the one stored size to either the pen or the eraser callback, depending on the mode.
 */
package com.cyredex.module_box.widget.tuya

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.cyredex.module_box.R
import com.cyredex.module_box.adapter.ColorAdapter
import com.cyredex.module_box.constants.ColorData
import com.cyredex.module_box.databinding.ActionPaintSettingLayoutBinding
import com.cyredex.module_box.utils.CustomItemDecoration
import com.cyredex.module_box.utils.gone
import com.cyredex.module_box.utils.visible
import com.cyredex.module_box.widget.BaseActionView

/**
 * 类描述: 涂鸦
 */
class PaintActionView(context: Context) :
    BaseActionView<ActionPaintSettingLayoutBinding>(context) {
    // 1 = pen, 2 = eraser
    var currentPaintType: Int
    /**
     * The pen and the eraser share one size value, so switching mode sends the same number to the
     * other callback. For example, pen size 12 followed by a tap on the eraser gives
     * onChangeEraserSize(12).
     */
    var currentSize: Int
    var paintConfigCallBack: PaintConfigCallBack? = null
    override fun createBottomBinding(): ActionPaintSettingLayoutBinding {
        return ActionPaintSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "画笔"
    }

    /**
     * The properties are declared without initializers, so they get their defaults here, and
     * initBottomView sets them again.
     */
    init {
        currentPaintType = 1
        currentSize = 5
    }

    override fun initBottomView() {
        currentPaintType = 1
        currentSize = 5
        // This runs before any listener is attached, so a callback that is already set receives
        // mode 1 and size 5 straight away.
        changeSelectStatus()
        bottomBinding.ivEraser.setOnClickListener {
            currentPaintType =
                2
            changeSelectStatus()
        }
        bottomBinding.ivPenSize.setOnClickListener {
            currentPaintType = 1
            changeSelectStatus()
        }
        bottomBinding.sbPenSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    // The raw slider progress is used as the size, with no scaling.
                    currentSize = progress
                    sizeCallBack()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val colorAdapter = ColorAdapter(context, ColorData.getDefaultColors())
        // Position 0 opens the picker, and the `!!` throws if any other position passes a null
        // color.
        colorAdapter.setOnListClickListener { position: Int, color: Int? ->
            if (position == 0) {
                showColorPicker()
            } else {
                paintConfigCallBack?.onChangePaintColor(color!!)
            }
        }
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

    /**
     * Any type other than 1 takes the eraser branch.
     */
    fun changeSelectStatus() {
        if (currentPaintType == 1) {
            bottomBinding.ivPenSize.setImageResource(R.mipmap.image_editor_icon_pen_sel)
            bottomBinding.ivEraser.setImageResource(R.mipmap.image_editor_icon_rubber_nor)
            bottomBinding.rvColorListView.visible()
            bottomBinding.tvPenColor.visible()
            bottomBinding.tvPenSize.text = "画笔大小"
        } else {
            bottomBinding.ivPenSize.setImageResource(R.mipmap.image_editor_icon_pen_nor)
            bottomBinding.ivEraser.setImageResource(R.mipmap.image_editor_icon_rubber_sel)
            bottomBinding.rvColorListView.gone()
            bottomBinding.tvPenColor.gone()
            bottomBinding.tvPenSize.text = "橡皮粗细"
        }
        // The mode is sent before the size, so a listener already knows the mode when the size
        // arrives, and the size goes to the callback for that mode.
        paintConfigCallBack?.onChangePaintMode(currentPaintType)
        sizeCallBack()
    }

    fun sizeCallBack() {
        if (currentPaintType == 1) {
            paintConfigCallBack?.onChangePaintSize(currentSize)
        } else {
            paintConfigCallBack?.onChangeEraserSize(currentSize)
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    interface PaintConfigCallBack {
        fun onChangePaintMode(mode: Int)
        fun onChangePaintColor(color: Int)
        fun onChangePaintSize(size: Int)
        fun onChangeEraserSize(size: Int)
    }
}
