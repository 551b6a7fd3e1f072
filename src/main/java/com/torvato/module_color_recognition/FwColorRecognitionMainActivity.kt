/*
 * Shows the color recognition inspiration fragment inside shell_fl and can be opened through its
 * ARouter path.
 */
package com.torvato.module_color_recognition

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.FragmentTransaction
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.databinding.ActivityFwColorRecognitionMainBinding

/**
 * ARouter resolves this path string to this activity, so callers must use exactly this text.
 */
@Route(path = "/module_color_recognition/route/FwColorRecognitionMainActivity")
class FwColorRecognitionMainActivity :
    BaseMvvmActivity<ActivityFwColorRecognitionMainBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.activity_fw_color_recognition_main
    }

    /**
     * Adds the fragment once: after a recreation the fragment manager has already restored it in
     * shell_fl.
     */
    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.shell_fl) != null) return
        val fragment = FwColorRecognitionInspirationFragment()
        var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.shell_fl, fragment)
        // commit is asynchronous, so the fragment is attached only when the fragment manager runs
        // its pending transactions, not immediately on this line.
        transaction.commit()
    }

    override fun initBR(): Int {
        return 0
    }
}
