/*
 * Base screen that wires a view model to a view binding in a fixed order during onCreate: router
 * injection, model, binding, content view, observers, then the subclass's initView. Loading events
 * from the model show or hide one reusable progress dialog, and any value posted to
 * finishActivityData closes the screen. Subclasses can use model and binding inside initView, but
 * not before onCreate has run.
 */
package com.cyredex.module_box.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.cyredex.module_box.databinding.CustomProgressDialogLayoutBinding
import com.cyredex.module_box.entity.LoadingData

/**
 * Screen with a view binding and a BaseViewModel2: shows the model's loading state as a progress
 * dialog and finishes when the model asks.
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {
    lateinit var model: VM
    lateinit var binding: VB
    private var loadingDialog: Dialog? = null
    private var loadingBinding: CustomProgressDialogLayoutBinding? = null

    abstract fun createViewModel(): VM
    abstract fun createViewBinding(): VB
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first, so router-filled fields are ready before createViewModel and
        // initView read them.
        ARouter.getInstance().inject(this)
        model = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        model.loadingViewData.observe(this) {
            // Every status other than LOADING_START hides the dialog.
            if (it.status == LoadingData.LOADING_START) showLoadingDialog(it.loadingTips) else hideLoadingDialog()
        }
        model.finishActivityData.observe(this) { finish() }
        initView()
    }

    fun showToast(content: String?) = ToastUtils.showShort(content)

    fun showLoadingDialog(tips: String? = null) {
        // The dialog and its binding are built on first use and reused afterwards, so later calls
        // only update the text and visibility.
        val dialogBinding = loadingBinding ?: CustomProgressDialogLayoutBinding.inflate(layoutInflater).also {
            loadingDialog = Dialog(this).apply {
                setContentView(it.root)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            loadingBinding = it
        }
        // A null tip keeps whatever text the dialog showed last time.
        tips?.let { dialogBinding.tvTips.text = it }
        // The dialog is not shown again while it is already visible, or over a screen that is
        // finishing.
        if (loadingDialog?.isShowing == false && !isFinishing) loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity goes away, so it does not outlive its
        // window.
        hideLoadingDialog()
        super.onDestroy()
    }
}
