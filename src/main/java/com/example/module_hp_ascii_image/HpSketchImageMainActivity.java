/*
 * Screen that turns one picked gallery image into a simple pencil sketch and saves it as a jpg.
 * The picker sets uri, conversion sets newBitmap, and save does nothing until newBitmap exists, so
 * the working order is pick, convert, save. Unlike the ASCII screen, the convert click always goes
 * through the membership check first and only then tests uri, showing a prompt if no image was
 * picked. A banner ad is loaded in initView and destroyed in onDestroy.
 */
package com.example.module_hp_ascii_image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.example.module_hp_ascii_image.databinding.ActivityHpSketchImageMainBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_hp_ascii_image.utils.HpAsciiImageUtil;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.route.CommonRoute;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.DownBitmap;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

//图片转素描
@Route(path = CommonRoute.HP_SKETCH_IMAGE_MAIN_ACTIVITY)
public class HpSketchImageMainActivity extends BaseMvvmActivity<ActivityHpSketchImageMainBinding, BaseViewModel> {

    /**
     * Null until the picker returns; replaced on each new pick.
     */
    private Uri uri = null;
    /**
     * Last sketch result; a new pick does not clear it, so save writes the previous sketch until
     * convert runs again.
     */
    private Bitmap newBitmap = null;

    @Override
    protected int initBR() {
        // 0 equals BR._all.
        return 0;
    }

    @Override
    protected int initLayout() {
        // Registered in DataBinderMapperImpl under the tag activity_hp_sketch_image_main_0.
        return R.layout.activity_hp_sketch_image_main;
    }

    @Override
    protected void initView() {

        //1.设置状态栏为白色
        BaseUtils.setStatusBar(this, android.graphics.Color.WHITE);

        //2.展示广告
        AdUtils.getInstance().loadBannerAd(HpSketchImageMainActivity.this, binding.bannerContainer);

        //3.返回按钮点击事件
        binding.returnTb.setNavigationOnClickListener(view -> {
            // The toolbar's navigation icon closes the screen.
            finish();
        });

        //4.图片展示测试
        binding.hdImage.setMaximumScale(5f);
        // Sample image shown until the user picks one.
        binding.hdImage.setImageResource(R.mipmap.module_hp_ascii_image_img3);

        //5.选择图片
        binding.selectFileBt.setOnClickListener(view -> {
            // 添加需要的权限
            List<String> permissions = new ArrayList<>();
            permissions.add("android.permission.CAMERA");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.READ_MEDIA_IMAGES");
                permissions.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            // Inside this lambda, this still refers to the activity, since Java lambdas do not
            // rebind this.
            AllowPermissionUseCase.useGallery(this, "组合", "请开启权限",
                    () -> {
                        // Min and max are both 1, so the result list holds exactly one item.
                        PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMinSelectNum(1)
                                .setMaxSelectNum(1)                                     // 最大图片选择数量
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Above API 29 the path is parsed as is; on 29 and lower
                                        // it is wrapped as a file URI.
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                            uri = Uri.parse(result.get(0).getPath());
                                        } else {
                                            uri = Uri.fromFile(new File(result.get(0).getPath()));
                                        }
                                        // Shows the original image; the sketch later replaces it
                                        // in the same view.
                                        binding.hdImage.setImageURI(uri);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        // The callback type requires a return value, so null is returned.
                        return null;
                    });
        });

        //6.图片转换
        binding.imageConvertBt.setOnClickListener(view -> {

            // The membership check runs before the uri test, so even a click without a picked
            // image passes through it before the prompt appears.
            MemberUtils.checkFuncEnableV2((Activity) mContext, "funcName", () -> {
                if (uri != null) {
                    // try-with-resources closes the stream whether decoding succeeds or throws.
                    try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        // decodeStream returns null for undecodable data; the sketch takes only
                        // the decoded bitmap.
                        newBitmap = HpAsciiImageUtil.getSimpleSketch(bitmap);
                        binding.hdImage.setImageBitmap(newBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only IOException is caught; on failure newBitmap keeps its previous
                        // value.
                        showToast("图片加载失败");
                    }
                } else {
                    // Prompts the user to pick a photo first.
                    showToast("请选择照片");
                }
            });
        });

        //7.图片保存
        binding.saveBt.setOnClickListener(view -> {
            //1.判断图片是否存在
            if (newBitmap == null) {
                // Save before any conversion does nothing.
                return;
            }

            // Writes the current sketch through saveImg.
            saveImg();

        });

    }

    /**
     * 保存图片
     */
    private void saveImg() {
        // Writes newBitmap through DownBitmap with a ".jpg" suffix.
        try {

            // IO errors are printed and shown to the user.
            DownBitmap.saveBitmap2File(HpSketchImageMainActivity.this, newBitmap, null,".jpg");

        } catch (IOException e) {
            e.printStackTrace();
            // No message is shown here on success, only on failure.
            showToast("保存失败");
        }

    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the banner loaded in initView is released.
        super.onDestroy();
        // 销毁Banner广告
        AdUtils.getInstance().destroyBannerAd();
    }

}
