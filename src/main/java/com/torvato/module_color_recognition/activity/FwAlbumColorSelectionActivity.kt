/*
 * Shows one image and samples five random pixel colours from it as "#RRGGBB" strings, which the
 * user can resample, copy to the clipboard or save as a colour history record. The image comes
 * from the shared companion bitmap when another screen has set it; otherwise a single-image
 * gallery pick supplies it. getRandomColorsFromBitmap is the only writer of the colors list and
 * the five swatches, and the copy and save buttons only read that list. The title reflects which
 * source was used and is stored as the history record's type.
 */
package com.torvato.module_color_recognition.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.R
import com.torvato.module_color_recognition.database.AppDatabase
import com.torvato.module_color_recognition.database.model.ColorHistory
import com.torvato.module_color_recognition.databinding.ActivityFwAlbumColorSelectionBinding
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Other screens open this one through this path string, and the camera screen builds the same path
 * after a capture.
 */
@Route(path = "/module_color_recognition/router/FwAlbumColorSelectionActivity")
class FwAlbumColorSelectionActivity : BaseMvvmActivity<ActivityFwAlbumColorSelectionBinding, BaseViewModel>() {

    companion object {
        /**
         * Shared across activities: the camera screen sets it before navigating here, and a
         * non-null value makes this screen skip the gallery picker. Cleared when this screen is
         * destroyed, so the next opening from the album entry picks from the gallery again.
         */
        var currentBitmap: Bitmap? = null
    }

    private var clipboardManager: ClipboardManager? = null
    var title : String? = null
    /**
     * Holds five hex strings after a successful sampling, or nothing when no bitmap is present,
     * which is why copy and save check its size first.
     */
    val colors = mutableListOf<String>()
    override fun initLayout(): Int {
        return R.layout.activity_fw_album_color_selection
    }

    override fun initView() {
        // The gallery picker returns its result asynchronously, so in the album case colors stays
        // empty until an image is chosen.
        if (currentBitmap == null){
            selectImage()
            title = "相册取色"
        }else {
            getRandomColorsFromBitmap()
            binding.ivImage.setImageBitmap(currentBitmap)
            title = "拍照取色"
        }
        AdUtils.getInstance().loadInformationFlowAd(this, binding.informationFlowContainer)

        binding.customsTbTitle.text = title
        binding.tvType.text = title
        binding.returnTb.setNavigationOnClickListener {
            finish()
        }
        // The clipboard service is fetched once here and reused by every copy tap.
        clipboardManager = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        binding.copyBtn.setOnClickListener {
            if (colors.size > 0) {
                // Produces a single comma-separated string, for example
                // "#336699,#FFFFFF,#000000,#A0A0A0,#123456".
                val clip = ClipData.newPlainText("label", colors.joinToString(","))
                clipboardManager!!.setPrimaryClip(clip)
                Toaster.show(colors.joinToString(",") + "\n已复制到剪贴板")
            } else {
                Toaster.show("暂无颜色数据，请稍候")
            }
        }

        binding.refreshBtn.setOnClickListener {
            // Draws five new random pixels from the same bitmap, replacing the previous set in the
            // list and on screen.
            getRandomColorsFromBitmap()
        }

        binding.saveBtn.setOnClickListener {
            if (colors.size > 0) {
                // Room insert runs on the IO dispatcher; the joined string is taken at the tap, on
                // the main thread, so a refresh in between does not change what is saved.
                val joined = colors.joinToString(",")
                lifecycleScope.launch(Dispatchers.IO) {
                    // Stores the same comma-joined format that the copy button puts on the
                    // clipboard, tagged with the screen title.
                    val colorHistory = ColorHistory(
                        id = 0,
                        type = title!!,
                        colors = joined
                    )
                    val colorHistoryDao = AppDatabase.getDatabase(mContext).colorHistoryDao()
                    colorHistoryDao.insertColorHistory(colorHistory)
                    Toaster.show("已保存到颜色记录")
                }
            } else {
                Toaster.show("暂无颜色数据，请稍候")
            }
        }
    }

    private fun selectImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Reads only the first entry, since the picker is limited to one image. The
                    // decoded file becomes the shared bitmap, and then it is sampled and
                    // displayed.
                    val media = result[0]
                    currentBitmap = BitmapFactory.decodeFile(media.realPath)
                    getRandomColorsFromBitmap()
                    binding.ivImage.setImageBitmap(currentBitmap)
                }

                override fun onCancel() {
                    // Without a chosen image there is nothing to sample, so the screen closes.
                    finish()
                }
            })
    }

    private fun getRandomColorsFromBitmap() {
        // Clearing first means the loop below always adds exactly five fresh entries. With a null
        // bitmap, the list stays empty and the swatches keep their old colours.
        colors.clear()
        currentBitmap?.let { bitmap ->
            val width = bitmap.width
            val height = bitmap.height
            // Nothing checks for duplicates, so the same colour can appear more than once.
            while (colors.size < 5) {
                // nextInt(width) yields 0..width-1, which keeps getPixel inside the bitmap.
                val x = Random.nextInt(width)
                val y = Random.nextInt(height)
                val pixel = bitmap.getPixel(x, y)
                // The mask drops the alpha byte, so the pixel 0x80336699 becomes "#336699".
                // Color.parseColor then treats it as fully opaque.
                val color = String.format("#%06X", 0xFFFFFF and pixel)
                colors.add(color)
            }
            binding.color1.setBackgroundColor(Color.parseColor(colors[0]))
            binding.color2.setBackgroundColor(Color.parseColor(colors[1]))
            binding.color3.setBackgroundColor(Color.parseColor(colors[2]))
            binding.color4.setBackgroundColor(Color.parseColor(colors[3]))
            binding.color5.setBackgroundColor(Color.parseColor(colors[4]))

            binding.color1Text.text = colors[0]
            binding.color2Text.text = colors[1]
            binding.color3Text.text = colors[2]
            binding.color4Text.text = colors[3]
            binding.color5Text.text = colors[4]
        }
    }

    override fun initBR(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd()
        // During a rotation or other configuration change, the bitmap is kept so the recreated
        // screen skips the picker and shows the same image.
        if (!isChangingConfigurations) currentBitmap = null
    }

}
