/*
 * Shows a live camera preview, samples five random pixel colors from a frame, shows them as
 * swatches with hex labels, and lets the user copy them to the clipboard or save them to the color
 * history database. Each frame, whether NV21 bytes or a YUV_420_888 Image, is turned into a Bitmap
 * through a JPEG round trip. The canSample flag, shared by the frame thread and a one-second
 * Timer, limits sampling to about once per timer tick. The colors list is rewritten on the main
 * thread and read by both buttons.
 */
package com.torvato.module_color_recognition.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.lifecycle.lifecycleScope
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.R
import com.torvato.module_color_recognition.database.AppDatabase
import com.torvato.module_color_recognition.database.model.ColorHistory
import com.torvato.module_color_recognition.databinding.ActivityFwRealTimeColorSelectionBinding
import com.hjq.toast.Toaster
import com.otaliastudios.cameraview.size.Size
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/module_color_recognition/router/FwRealTimeColorSelectionActivity")
class FwRealTimeColorSelectionActivity : BaseMvvmActivity<ActivityFwRealTimeColorSelectionBinding, BaseViewModel>() {
    /**
     * Holds the latest sample as exactly five "#RRGGBB" strings once a frame has been sampled; it
     * stays empty until then, which the buttons check.
     */
    val colors: MutableList<String> = mutableListOf()
    /**
     * Runs its tasks on its own background thread and is cancelled in onDestroy.
     */
    private var timer:Timer = Timer()
    /**
     * Set false by the frame processor after each sample and set back to true by the timer task.
     */
    private var canSample:Boolean = true
    override fun initLayout(): Int {
        return R.layout.activity_fw_real_time_color_selection
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        AdUtils.getInstance().loadInformationFlowAd(this,binding.informationFlowContainer)
        binding.returnTb.setNavigationOnClickListener {
            finish()
        }
        // Re-arms sampling on every tick, so at most one sample is taken per tick.
        var task:TimerTask = object :TimerTask(){
            override fun run() {
                if (!canSample){
                    canSample = true
                }
            }
        }
        // The first tick comes after one second, then one every second.
        timer.schedule(task,1000,1000)
        // The copy handler dereferences this with !!, so it must be assigned before any tap can
        // arrive.
        clipboardManager = mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding.copyBtn.setOnClickListener {
            if (colors.size>0) {
                // Five colors join to a string such as "#1A2B3C,#FFFFFF,#000000,#808080,#FF0000".
                val clip = ClipData.newPlainText("label", colors.joinToString(","))
                clipboardManager!!.setPrimaryClip(clip)
                Toaster.show(colors.joinToString(",") + "\n已复制到剪贴板")
            }else{
                Toaster.show("暂无颜色数据，请稍候")
            }
        }
        binding.saveBtn.setOnClickListener {
            if (colors.size>0) {
                // Joined at the tap, on the main thread where the frames' colors are set.
                val joined = colors.joinToString(",")
                // The database insert runs on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    val colorHistory = ColorHistory(
                        0,
                        "实时取色",
                        joined
                    )
                    AppDatabase.getDatabase(mContext!!).colorHistoryDao()
                        .insertColorHistory(colorHistory)
                    Toaster.show("已保存到颜色记录")
                }
            }else{
                Toaster.show("暂无颜色数据，请稍候")
            }
        }
        binding.camera.setLifecycleOwner(this)
        // The selector ignores the sizes offered to it and always returns a list with the single
        // size 1080x1080.
        binding.camera.setPictureSize { _ ->
            listOf(Size(1080,1080)) // 设置为 1080x1080 分辨率
        }
        binding.camera.addFrameProcessor { frame ->
            val bitmap: Bitmap?
            if(frame.dataClass == ByteArray::class.java) {
                val data: ByteArray = frame.getData()
                // The frame's own format and dimensions are passed straight to YuvImage.
                val yuvImage = YuvImage(data, frame.format, frame.size.width, frame.size.height, null)
                val out = ByteArrayOutputStream()
                yuvImage.compressToJpeg(Rect(0, 0, frame.size.width, frame.size.height), 100, out)
                val imageBytes = out.toByteArray()
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }else if(frame.dataClass == Image::class.java) {
                val image: Image = frame.getData()
                val cameraWidth = image.width
                val cameraHeight = image.height
                val yBuffer: ByteBuffer = image.getPlanes()[0].getBuffer()
                val yRowStride: Int = image.getPlanes()[0].getRowStride()
                val yPixelStride: Int = image.getPlanes()[0].getPixelStride()
                // The image is YUV_420_888: plane 0 holds one luminance byte per pixel, planes 1
                // and 2 the U and V of each 2x2 block, rows padded to their row stride. They are
                // gathered into NV21 (Y, then V and U interleaved) for the same JPEG round trip.
                val nv21 = ByteArray(cameraWidth * cameraHeight * 3 / 2)
                // Copies luma row by row, skipping row padding: pixel (x, y) sits at y * rowStride
                // + x * pixelStride in the plane.
                for (y in 0 until cameraHeight) for (x in 0 until cameraWidth) {
                    nv21[y * cameraWidth + x] = yBuffer.get(y * yRowStride + x * yPixelStride)
                }
                val u = image.getPlanes()[1]
                val v = image.getPlanes()[2]
                val uBuffer = u.getBuffer()
                val vBuffer = v.getBuffer()
                // Each chroma sample covers a 2x2 block. For a 640x480 frame, chroma row y starts
                // at 307200 + y * 640, and every block takes two bytes, V then U.
                for (y in 0 until cameraHeight / 2) for (x in 0 until cameraWidth / 2) {
                    val at = cameraWidth * cameraHeight + y * cameraWidth + x * 2
                    nv21[at] = vBuffer.get(y * v.getRowStride() + x * v.getPixelStride())
                    nv21[at + 1] = uBuffer.get(y * u.getRowStride() + x * u.getPixelStride())
                }
                val out = ByteArrayOutputStream()
                YuvImage(nv21, ImageFormat.NV21, cameraWidth, cameraHeight, null)
                    .compressToJpeg(Rect(0, 0, cameraWidth, cameraHeight), 100, out)
                // Quality 100 keeps the JPEG step from adding compression loss beyond the YUV
                // conversion.
                bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
            }else {
                // Frames of any other data class are skipped without sampling.
                return@addFrameProcessor
            }
            // canSample throttles sampling: the frame processor runs on every frame, but colors are
            // only picked again after the timer sets canSample back to true.
            if (bitmap != null&&canSample) {
                // Frames arrive on CameraView's worker thread; the swatches may only be set on the main thread.
                runOnUiThread { getRandomColorsFromBitmap(bitmap) }
                // Cleared here on the frame thread before the posted runnable runs, so frames
                // arriving in the meantime do not queue more samples.
                canSample =false
            }
        }
    }

    /**
     * Refills colors with five pixels picked at random, so the same pixel may be picked twice,
     * then shows them in the five swatches and labels.
     */
    private fun getRandomColorsFromBitmap(bitmap: Bitmap) {
        colors.clear()
        val width = bitmap.width
        val height = bitmap.height
        while (colors.size<5){
            val x = Random.nextInt(width)
            val y = Random.nextInt(height)
            val color = bitmap.getPixel(x, y)
            // The mask drops alpha: 0xFF1A2B3C becomes 0x1A2B3C and formats as "#1A2B3C".
            val colorHex = String.format("#%06X", 0xFFFFFF.and(color))
            colors.add(colorHex)
        }
        // 将生成的颜色显示到View上
        binding.color1.setBackgroundColor(Color.parseColor(colors[0]))
        binding.color2.setBackgroundColor(Color.parseColor(colors[1]))
        binding.color3.setBackgroundColor(Color.parseColor(colors[2]))
        binding.color4.setBackgroundColor(Color.parseColor(colors[3]))
        binding.color5.setBackgroundColor(Color.parseColor(colors[4]))
        // 将生成的颜色显示到TextView上
        binding.color1Text.text = colors[0]
        binding.color2Text.text = colors[1]
        binding.color3Text.text = colors[2]
        binding.color4Text.text = colors[3]
        binding.color5Text.text = colors[4]
    }


    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd()
        // Stops further ticks, so canSample is no longer reset after the activity is destroyed.
        timer.cancel()
    }

    /**
     * Stays null until initView assigns it.
     */
    private var clipboardManager: ClipboardManager? = null
}
