/*
 * Shows a live camera preview and, on the shutter button, turns the captured picture into a
 * bitmap. It hands that bitmap to the album colour screen through that screen's companion field
 * and then opens it by route. Because the field is set before navigation, the opened screen
 * samples this photo instead of starting the gallery picker. Other buttons close the screen or
 * switch between the front and back cameras.
 */
package com.torvato.module_color_recognition.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.R
import com.torvato.module_color_recognition.databinding.ActivityFwCameraColorSelectionBinding
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing

@Route(path = "/module_color_recognition/router/FwCameraColorSelectionActivity")
class FwCameraColorSelectionActivity : BaseMvvmActivity<ActivityFwCameraColorSelectionBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.activity_fw_camera_color_selection
    }

    override fun initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)
        BaseUtils.setStatusBarLucency(this)
        // Binding the camera to this activity's lifecycle lets the preview start and stop with the
        // screen.
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // The picture is decoded at no more than 2048 pixels per side. The callback
                // assigns the bitmap before navigating, which the target's initView relies on.
                result.toBitmap(2048, 2048) { bitmap: Bitmap? ->
                    FwAlbumColorSelectionActivity.currentBitmap = bitmap
                    ARouter.getInstance().build("/module_color_recognition/router/FwAlbumColorSelectionActivity")
                        .navigation()
                }
            }
        })

        binding.close.setOnClickListener { finish() }

        binding.pz.setOnClickListener {
            binding.camera.takePicture()
        }

        binding.switchBtn.setOnClickListener {
            // Toggles between the two lenses, so any facing other than FRONT switches to FRONT.
            if (binding.camera.facing == Facing.FRONT){
                binding.camera.facing = Facing.BACK
            }
            else{
                binding.camera.facing = Facing.FRONT
            }
        }
    }

    override fun initBR(): Int {
        return 0
    }


}
