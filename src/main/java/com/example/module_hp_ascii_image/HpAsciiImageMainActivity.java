/*
 * Screen that lets the user pick one gallery image, turns it into an ASCII-art bitmap and saves
 * the result as a jpg. Two fields carry state between the button handlers: uri is set by the
 * picker and newBitmap by the conversion. Since convert does nothing until uri is set and save
 * does nothing until newBitmap is set, the working order is pick, convert, save. The banner ad
 * loaded in initView is destroyed in onDestroy.
 */
package com.example.module_hp_ascii_image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.example.module_hp_ascii_image.databinding.ActivityHpAsciiImageMainBinding;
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

//图片转字符画主页
@Route(path = CommonRoute.HP_ASCII_IMAGE_MAIN_ACTIVITY)
public class HpAsciiImageMainActivity extends BaseMvvmActivity<ActivityHpAsciiImageMainBinding, BaseViewModel> {

    /**
     * Null until the picker returns; replaced on each new pick.
     */
    private Uri uri = null;
    /**
     * Last conversion result; a new pick does not reset it, so save still writes the previous
     * result until convert is pressed again.
     */
    private Bitmap newBitmap = null;

    @Override
    protected int initBR() {
        // 0 equals BR._all.
        return 0;
    }

    @Override
    protected int initLayout() {
        // Same layout that DataBinderMapperImpl registers under the tag
        // activity_hp_ascii_image_main_0.
        return R.layout.activity_hp_ascii_image_main;
    }

    @Override
    protected void initView() {

        //1.设置状态栏为白色
        BaseUtils.setStatusBar(this, android.graphics.Color.WHITE);

        //2.展示广告
        AdUtils.getInstance().loadBannerAd(HpAsciiImageMainActivity.this, binding.bannerContainer);

        //3.返回按钮点击事件
        binding.returnTb.setNavigationOnClickListener(view -> {
            // The toolbar's navigation icon closes the screen.
            finish();
        });

        //4.图片展示测试
        binding.hdImage.setMaximumScale(5f);
        // Sample image shown until the user picks one.
        binding.hdImage.setImageResource(R.mipmap.module_hp_ascii_image_img2);

        //5.选择图片
        binding.selectFileBt.setOnClickListener(view -> {
            // 添加需要的权限
            List<String> permissions = new ArrayList<>();
            // Camera is asked for on every version; the storage set splits at API 33 (TIRAMISU),
            // which uses media permissions instead of external storage ones.
            permissions.add("android.permission.CAMERA");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.READ_MEDIA_IMAGES");
                permissions.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            // The picker is opened only from the callback handed to this request.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(mContext,
                    permissions,
                    "组合", "请开启权限",
                    () -> {
                        // Min and max are both 1, so the result list holds exactly one item.
                        PictureSelector.create((Context) mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setMinSelectNum(1)
                                .setMaxSelectNum(1)                                     // 最大图片选择数量
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Only one image can be chosen, so index 0 is the
                                        // selection; on API 29 and lower its path is a file path.
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                            // Above API 29 the path string is parsed as is,
                                            // keeping whatever scheme it carries.
                                            uri = Uri.parse(result.get(0).getPath());
                                        } else {
                                            uri = Uri.fromFile(new File(result.get(0).getPath()));
                                        }
                                        // Shows the original image; conversion later replaces it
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
            //1.判断图片是否存在
            if ( uri == null) {
                // Without a picked image the click is silently ignored.
                return;
            }

            // Conversion runs only inside the callback passed to checkFuncEnableV2 under the key
            // "funcName".
            MemberUtils.checkFuncEnableV2((Activity) mContext, "funcName", () -> {
                // try-with-resources closes the stream whether decoding succeeds or throws.
                try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
                    // decodeStream returns null when the data cannot be decoded as an image.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    newBitmap = HpAsciiImageUtil.createAsciiByDrawText(bitmap,mContext,false);
                    // The converted bitmap replaces the preview and is what saveImg writes.
                    binding.hdImage.setImageBitmap(newBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only IOException is caught; on failure newBitmap keeps its previous value.
                    showToast("图片加载失败");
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

            saveImg();

        });

    }

    /**
     * 保存图片
     */
    private void saveImg() {
        // Writes newBitmap, already checked non-null by the caller, through DownBitmap with a
        // ".jpg" suffix.
        try {

            // IO errors are printed and shown to the user.
            DownBitmap.saveBitmap2File(HpAsciiImageMainActivity.this, newBitmap, null,".jpg");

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
