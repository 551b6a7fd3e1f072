/*
 * Provides an abstract full-size panel that inflates a shared title-bar layout and hosts a
 * subclass-supplied binding inside its bottom container. Construction runs initView, which asks
 * the subclass for its title, then its binding, then its bottom setup. The close and confirm icons
 * route to onClose and onConfirm. Each of these notifies the optional callback and then empties
 * and calls gone() on bottomContainerView when one has been assigned.
 */
package com.cyredex.module_box.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cyredex.module_box.databinding.BaseActionViewLayoutBinding
import com.cyredex.module_box.utils.gone
import com.jaredrummler.android.colorpicker.ColorPickerDialog

abstract class BaseActionView<B : ViewBinding> : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    interface ActionCallBack {
        fun onConfirm()
        fun onClose()
    }

    lateinit var bottomBinding: B

    private lateinit var binding: BaseActionViewLayoutBinding
    var bottomContainerView: RelativeLayout? = null
    var actionCallBack: ActionCallBack? = null
    fun initView() {
        // Being clickable makes the panel consume touches, so they do not fall through to views
        // beneath it.
        this.isClickable = true
        binding = BaseActionViewLayoutBinding.inflate(LayoutInflater.from(context))
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(binding.root, params)

        binding.tvTitle.text = getActionTitle()
        binding.ivClose.setOnClickListener { onClose() }
        binding.ivConfirm.setOnClickListener { onConfirm() }
        // This runs from the base constructor, so subclass overrides of createBottomBinding and
        // initBottomView execute before the subclass's own property initializers.
        bottomBinding = createBottomBinding()
        bottomBinding.let {
            val bottomParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.bottomContainer.addView(it.root, bottomParams)
            // Runs only after the binding is attached, so overrides can use bottomBinding.
            initBottomView()
        }
    }

    open fun onConfirm() {
        actionCallBack?.onConfirm()
        bottomContainerView?.removeAllViews()
        bottomContainerView?.gone()
    }

    open fun onClose() {
        actionCallBack?.onClose()
        bottomContainerView?.removeAllViews()
        bottomContainerView?.gone()
    }
    fun showColorPicker(){
        // Only an AppCompatActivity context opens the dialog, preset to white; any other context
        // does nothing.
        if (context is AppCompatActivity){
            val colorPickerBuilder = ColorPickerDialog.newBuilder()
                .setColor(Color.WHITE)
            colorPickerBuilder.show(context as AppCompatActivity)
        }
    }

    abstract fun getActionTitle(): String
    abstract fun createBottomBinding(): B
    abstract fun initBottomView()
}
