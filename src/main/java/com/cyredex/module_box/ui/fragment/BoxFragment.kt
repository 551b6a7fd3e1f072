/*
 * Builds a tools screen with a banner ad and four entries. Every entry's click first goes through
 * MemberUtils.checkFuncEnableV2, and its screen opens only from inside that function's trailing
 * lambda, either through an explicit Intent or through an ARouter path. The edit entry chains a
 * camera permission request, then a gallery request, then a one-image picker, and passes the
 * picked file's path to the image editor route. The banner loaded in initView is paired with its
 * release in onDestroy.
 */
package com.cyredex.module_box.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_box.R
import com.cyredex.module_box.databinding.FragmentBoxBinding
import com.cyredex.module_first.ui.activity.picture.PictureActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class BoxFragment : BaseMvvmFragment<FragmentBoxBinding, BaseViewModel>() {

    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_box
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        //轮播广告
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        // The picture entry opens PictureActivity directly by class, not by route, and marks the
        // launch with the "picture" extra.
        binding.boxHead.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "funcName") {
                val intent = Intent(
                    lifecycleActivity,
                    PictureActivity::class.java
                )
                intent.putExtra("picture", 1)
                startActivity(intent)
            }
        }
        // ARouter paths must match the route declared on the target activity exactly; if they
        // don't, navigation finds no destination and nothing opens.
        binding.boxColor.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "funcName") {
                ARouter.getInstance()
                    .build("/module_color_recognition/route/FwColorRecognitionMainActivity")
                    .navigation()
            }

        }

        binding.boxSketch.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "funcName") {
                ARouter.getInstance().build("/hpAsciiImage/route/HpSketchImageMainActivity")
                    .navigation()
            }
        }

        binding.boxEdit.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "funcName") {
                // The gallery request runs only inside the camera callback, and the picker only
                // inside the gallery callback, so the picker opens only once both steps have gone
                // through.
                AllowPermissionUseCase.useCamera(
                    this,
                    "相机",
                    "请开启必要权限"
                ) {
                    AllowPermissionUseCase.useGallery(
                        this,
                        "权限",
                        "请开启权限"
                    ) {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Both the maximum and the minimum selection count are 1, so a
                                // confirmed result holds exactly one item, which is why only
                                // result[0] is read.
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    ARouter.getInstance()
                                        .build("/image_editor/route/PhotoEditActivity")
                                        .withString("uri", result[0].path)
                                        .navigation()
                                }

                                // When the picker is cancelled, nothing is navigated and the user
                                // stays on this screen.
                                override fun onCancel() {

                                }
                            })
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the banner that initView loaded, so the ad's lifetime ends with the
        // fragment.
        AdUtils.getInstance().destroyBannerAd()
    }
}
