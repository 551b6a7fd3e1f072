/*
 * Manages the working bitmap of a photo editor. Each edit handler launches a coroutine that turns
 * the current bitmap into a new one and publishes it through editImageData and editImagePath.
 * Before publishing, a handler that gets a result writes both the old and the new bitmap to temp
 * files. Only when both writes succeed does it push an EditAction onto OperationUtils on the main
 * thread; that action holds the two paths and the view sizes. Saving goes either to the MediaStore
 * or to a PNG file, and loadDraftData starts the action history from a draft image.
 */
package com.cyredex.module_box.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_base.BaseApplication
import com.cyredex.module_box.base.BaseViewModel2
import com.cyredex.module_box.entity.EditAction
import com.cyredex.module_box.entity.EditImageData
import com.cyredex.module_box.entity.FilterData
import com.cyredex.module_box.operation.OperationUtils
import com.cyredex.module_box.utils.BitmapUtils
import com.cyredex.module_box.utils.CacheUtils
import com.cyredex.module_box.utils.EditImageBuildUtils
import com.cyredex.module_box.utils.gone
import com.cyredex.module_box.widget.cut.CutView
import com.cyredex.module_box.widget.sticker.StickerView
import com.cyredex.module_box.widget.text.TextStickerView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.wysaid.nativePort.CGENativeLibrary

class PhotoEditModel: BaseViewModel2() {
    /**
     * The bitmap the edit view shows after each edit or load; it is posted with postValue, so it
     * can be set from a background coroutine.
     */
    val editImageData = MutableLiveData<Bitmap>()

    /**
     * Set only by buildImage, which leaves editImageData and the operation history untouched.
     */
    val sourceImageData = MutableLiveData<Bitmap>()

    /**
     * Path of the file that backs the shown bitmap; rebuildImage posts an empty string because its
     * rebuilt bitmap has no file behind it.
     */
    val editImagePath = MutableLiveData<String>()

    fun buildImage() {
        showLoading()
        launch {
            // A null build result posts nothing, and the loading state is still cleared below.
            val bitmap = EditImageBuildUtils.buildData()
            if (bitmap != null) {
                sourceImageData.postValue(bitmap)
            }
            hideLoading()
        }
    }

    fun rebuildImage() {
        showLoading()
        launch {
            // Checks the uri before building; with no uri, loading is hidden and a toast is shown,
            // then the block returns without changing any LiveData.
            if (EditImageData.imageUri.isNullOrEmpty()) {
                hideLoading()
                ToastUtils.showShort("图片路径为空")
                return@launch
            }
            val bitmap = EditImageBuildUtils.buildData()
            if (bitmap != null) {
                // withContext returns only after the history is cleared and listeners are
                // notified, so the history is already empty when the rebuilt bitmap is posted.
                withContext(Dispatchers.Main) {
                    OperationUtils.clear()
                    EditImageData.notifyDataChanged()
                }
                editImageData.postValue(bitmap)
                editImagePath.postValue("")
            }
            hideLoading()
        }
    }

    fun loadImageToEditView(imagePath: String) {
        launch {
            // decodeFile returns null for a missing or unreadable file; in that case neither the
            // bitmap nor the path is posted.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap != null) {
                editImageData.postValue(bitmap)
                editImagePath.postValue(imagePath)
            }
        }
    }

    /**
     * target is the drawn layer at view size. It is scaled to the bitmap's own pixel size so the
     * merge lines up; for example, a 1080x720 layer over a 4000x2667 bitmap becomes 4000x2667. The
     * four size arguments go to EditAction in the order targetWidth, targetHeight, oldWidth,
     * oldHeight.
     */
    fun onGraffitiHandler(
        currentBitmap: Bitmap,
        target: Bitmap,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        showLoading()
        launch {
            val scaledLayerBitmap = BitmapUtils.scaleToTargetSize(target, currentBitmap.width, currentBitmap.height)
            val newBitmap = BitmapUtils.mergeBitmap(currentBitmap, scaledLayerBitmap)
            if (newBitmap != null) {
                // Two separate temp paths are taken, one for the before image and one for the
                // after image of the action.
                val preBitSavePath = CacheUtils.getTempImagePath()
                val preSaved = BitmapUtils.saveToLocal(currentBitmap, preBitSavePath)
                val editSavePath = CacheUtils.getTempImagePath()
                val editSaved = BitmapUtils.saveToLocal(newBitmap, editSavePath)
                // If either save fails, no history entry is added, but the merged bitmap is still
                // published below.
                if (preSaved && editSaved) {
                    val operation = EditAction(preBitSavePath, editSavePath, targetWidth, targetHeight, oldWidth, oldHeight)
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(operation)
                    }
                }
                editImageData.postValue(newBitmap)
                editImagePath.postValue(editSavePath)
            }
            hideLoading()
        }
    }

    fun onTextHandler(
        currentBitmap: Bitmap,
        textStickerView: TextStickerView,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        showLoading()
        launch {
            // The text layer is rendered at the view size oldWidth x oldHeight; a null result
            // skips the merge, and loading is still hidden.
            val cutBitmap = textStickerView.getCutBitmap(oldWidth, oldHeight)
            if (cutBitmap != null) {
                val scaledLayerBitmap = BitmapUtils.scaleToTargetSize(cutBitmap, currentBitmap.width, currentBitmap.height)
                val newBitmap = BitmapUtils.mergeBitmap(currentBitmap, scaledLayerBitmap)
                if (newBitmap != null) {
                    val preBitSavePath = CacheUtils.getTempImagePath()
                    val preSaved = BitmapUtils.saveToLocal(currentBitmap, preBitSavePath)
                    val editSavePath = CacheUtils.getTempImagePath()
                    val editSaved = BitmapUtils.saveToLocal(newBitmap, editSavePath)
                    if (preSaved && editSaved) {
                        val operation = EditAction(preBitSavePath, editSavePath, targetWidth, targetHeight, oldWidth, oldHeight)
                        withContext(Dispatchers.Main) {
                            OperationUtils.addOperation(operation)
                        }
                    }
                    editImageData.postValue(newBitmap)
                    editImagePath.postValue(editSavePath)
                }
            }
            hideLoading()
        }
    }

    fun onStickerHandler(
        currentBitmap: Bitmap,
        stickerView: StickerView,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        showLoading()
        launch {
            // Works like the text handler: the sticker layer is rendered at view size and then
            // scaled to the bitmap's pixel size before merging.
            val stickerBitmap = stickerView.getStickerBitmap(oldWidth, oldHeight)
            if (stickerBitmap != null) {
                val scaledLayerBitmap = BitmapUtils.scaleToTargetSize(stickerBitmap, currentBitmap.width, currentBitmap.height)
                val newBitmap = BitmapUtils.mergeBitmap(currentBitmap, scaledLayerBitmap)
                if (newBitmap != null) {
                    val preBitSavePath = CacheUtils.getTempImagePath()
                    val preSaved = BitmapUtils.saveToLocal(currentBitmap, preBitSavePath)
                    val editSavePath = CacheUtils.getTempImagePath()
                    val editSaved = BitmapUtils.saveToLocal(newBitmap, editSavePath)
                    if (preSaved && editSaved) {
                        val operation = EditAction(preBitSavePath, editSavePath, targetWidth, targetHeight, oldWidth, oldHeight)
                        // Hiding and clearing the sticker view happens only inside the branch
                        // where both saves succeeded, on the main thread, together with recording
                        // the action.
                        withContext(Dispatchers.Main) {
                            OperationUtils.addOperation(operation)
                            stickerView.gone()
                            stickerView.clear()
                        }
                    }
                    editImageData.postValue(newBitmap)
                    editImagePath.postValue(editSavePath)
                }
            }
            hideLoading()
        }
    }

    fun onCutHandler(
        currentBitmap: Bitmap,
        cutView: CutView,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        showLoading()
        launch {
            // The crop frame is mapped into the bitmap's pixel space. Any part outside the bitmap
            // is rejected; for example, on a 4000x3000 bitmap the rect (3500, 0, 4100, 600) fails
            // because its right edge is past 4000.
            val rectF = cutView.getTransformPos(currentBitmap.width, currentBitmap.height)
            val srcRect = Rect(0, 0, currentBitmap.width, currentBitmap.height)
            if (!srcRect.contains(rectF)) {
                hideLoading()
                showToast("当前裁剪区域超出原图范围")
                return@launch
            }
            // Reached only after the bounds check has passed; a null crop result skips saving and
            // publishing.
            val cutBitmap = BitmapUtils.cutBitmap(currentBitmap, rectF!!)
            if (cutBitmap != null) {
                val preBitSavePath = CacheUtils.getTempImagePath()
                val preSaved = BitmapUtils.saveToLocal(currentBitmap, preBitSavePath)
                val editSavePath = CacheUtils.getTempImagePath()
                val editSaved = BitmapUtils.saveToLocal(cutBitmap, editSavePath)
                if (preSaved && editSaved) {
                    val operation = EditAction(preBitSavePath, editSavePath, targetWidth, targetHeight, oldWidth, oldHeight)
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(operation)
                    }
                }
                editImageData.postValue(cutBitmap)
                editImagePath.postValue(editSavePath)
            }
            hideLoading()
        }
    }

    fun onFilterHandler(
        currentBitmap: Bitmap,
        filterData: FilterData,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        showLoading()
        launch {
            // The filter runs on the full-resolution current bitmap, using the config and
            // intensity from filterData; a null result leaves the view unchanged.
            val filterBitmap = CGENativeLibrary.filterImage_MultipleEffects(currentBitmap, filterData.filterConfig, filterData.filterIntensity)
            if (filterBitmap != null) {
                val preBitSavePath = CacheUtils.getTempImagePath()
                val preSaved = BitmapUtils.saveToLocal(currentBitmap, preBitSavePath)
                val editSavePath = CacheUtils.getTempImagePath()
                val editSaved = BitmapUtils.saveToLocal(filterBitmap, editSavePath)
                if (preSaved && editSaved) {
                    val operation = EditAction(preBitSavePath, editSavePath, targetWidth, targetHeight, oldWidth, oldHeight)
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(operation)
                    }
                }
                editImageData.postValue(filterBitmap)
                editImagePath.postValue(editSavePath)
            }
            hideLoading()
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, so the insert, the JPEG encode at quality 100
     * and the scan all block the caller until the toast is shown.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, filename: String) {
        showLoading()
        val contentValues = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // From Android Q the MediaStore places the file through RELATIVE_PATH. Older versions
            // get an absolute DATA path in the public Pictures directory instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val file = File(directory, filename)
                put(android.provider.MediaStore.MediaColumns.DATA, file.absolutePath)
            }
        }

        // The row is created first, and the bitmap is written into the stream opened on that row's
        // uri.
        val imageUri = context.contentResolver.insert(
            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        // A null uri from insert, or a null output stream, skips the write, and the failure toast
        // below is shown instead.
        var saved = false
        imageUri?.let {
            context.contentResolver.openOutputStream(it)?.use { outputStream ->
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }

            // 通知相册更新
            android.media.MediaScannerConnection.scanFile(
                context,
                arrayOf(it.toString()),
                arrayOf("image/jpeg"),
                null
            )
        }
        // saved is true only when compress reports success.
        ToastUtils.showShort(if (saved) "保存成功" else "保存失败")
        hideLoading()
    }

    /**
     * An empty savePath makes a generated file name from type and the current time. For example,
     * type "crop" at millis 1700000000000 gives the out folder followed by
     * "crop-1700000000000.png", with no separator added between them.
     */
    fun saveToLocal(type: String, bitmap: Bitmap, savePath: String, tip: String = "已保存") {
        showLoading()
        launch {
            var reSavePath = savePath.takeIf { it.isNotEmpty() }
            if (reSavePath == null) {
                val path = CacheUtils.getOutFolder()
                reSavePath = "$path${type}-${System.currentTimeMillis()}.png"
            }
            // Calls BitmapUtils.saveToLocal, not the private helper below, because the argument
            // order here is (Bitmap, String) on that utility.
            val saved = BitmapUtils.saveToLocal(bitmap, reSavePath)
            if (saved) {
                showToast(tip)
                // On success, a media-scan broadcast is sent for the written file and the activity
                // is finished. On failure the screen stays open and a failure toast is shown.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(reSavePath)))
                BaseApplication.getApplication().sendBroadcast(intent)
                finishActivity()
            }else {
                showToast("保存失败")
            }
            hideLoading()
        }
    }

    /**
     * Writes PNG at full quality and returns false on any exception instead of throwing; the
     * stream is closed on every path.
     */
    private fun saveToLocal(bitmap: Bitmap, path: String) : Boolean {
        // Within the code shown, only loadDraftData calls this helper.
        var saved = false
        try {
            FileOutputStream(path).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            saved = true
        } catch (e: Exception) {
            LogUtils.e("图片保存失败：${e.message}")
        }
        return saved
    }

    /**
     * Returns the Job so the caller can wait for or cancel the draft load. Unlike the other
     * methods, showLoading is called inside the coroutine.
     */
    fun loadDraftData(bitmap: Bitmap): Job {
        return launch {
            showLoading()
            // The draft bitmap is saved as the before image, and the draft's own path becomes the
            // after image of the first action; when that save fails no action is recorded.
            val savePath = CacheUtils.getTempImagePath()
            val saved = saveToLocal(bitmap, savePath)
            // The size of showRectF is used for both the old and the target size, so the first
            // action records no resize.
            val width = EditImageBuildUtils.showRectF.width().toInt()
            val height = EditImageBuildUtils.showRectF.height().toInt()
            val operation = EditAction(savePath, EditImageData.imagePath, width, height, width, height)
            if (saved) withContext(Dispatchers.Main) {
                OperationUtils.addOperation(operation)
            }
            // loadImageToEditView starts its own coroutine, so hideLoading below can run before
            // the draft bitmap has been decoded and posted.
            loadImageToEditView(EditImageData.imagePath)
            hideLoading()
        }
    }
}
