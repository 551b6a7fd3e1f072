/*
 * Decodes the image named by EditImageData.imageUri into a bitmap and works out a centred
 * rectangle that fits it inside a view while keeping its aspect ratio. Callers set viewWidth and
 * viewHeight first, since buildData and calculateNewSize both read them to fill targetWidth,
 * targetHeight and showRectF. The first buildData call decodes and caches a copy. Later calls
 * return copies of that cache without recomputing the fit, until clear drops it. All state lives
 * in this single object and is shared by every caller.
 */
package com.cyredex.module_box.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_base.BaseApplication
import com.cyredex.module_box.entity.EditImageData
import java.io.File
import java.io.InputStream

object EditImageBuildUtils {
    /**
     * Once set, buildData returns copies of this and skips decoding until clear resets it.
     */
    private var originBitmap: Bitmap? = null//原始图片
    private var mergeBitmap:Bitmap? =null
    var viewWidth = 0//通过视图宽高进行自适应
    var viewHeight = 0//通过视图宽高进行自适应
    var targetWidth = 0
    var targetHeight = 0//计算出合适大小后进行缩放
    /**
     * Display area in view coordinates, recomputed only when an image is decoded or
     * calculateNewSize runs.
     */
    var showRectF = RectF()
    var photoHeight = 0
    var photoWidth = 0

    //构建bitmap图片数据
    fun buildData(): Bitmap? {
        BaseApplication.getApplication()
        var targetBitmap: Bitmap? = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        if (null != originBitmap&&!originBitmap!!.isRecycled) {
            // A mutable copy lets callers draw on the result without touching the cache; the
            // target size and showRectF keep their values from the decode that built the cache.
            return originBitmap!!.copy(Bitmap.Config.ARGB_8888,true)
        } else {
            //path：是手机里真实图片的路径——"content://...."
            val uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Uri.parse(EditImageData.imageUri)
            } else {
                Uri.fromFile(File(EditImageData.imageUri))
            }
            val options = BitmapFactory.Options()
            var input: InputStream? =
                BaseApplication.getApplication().contentResolver.openInputStream(uri)
            if (null == input){
                ToastUtils.showShort("图片解析失败")
                return null
            }
            // 设置inJustDecodeBounds属性为true，然后调用decodeStream()方法，
            // 那么你可以去查询图片的大小，然后进行按比例压缩。
            options.inJustDecodeBounds = true
            // The use block closes the stream after this bounds-only pass, which is why a second
            // stream is opened before the real decode.
            input.use { BitmapFactory.decodeStream(it, null, options) } // 此时返回value为空
            photoWidth = options.outWidth
            photoHeight = options.outHeight
            // A zero or negative (-1) dimension means the data could not be read as an image, so
            // nothing is decoded.
            if (photoHeight<=0||photoWidth <=0){
                ToastUtils.showShort("图片解析失败")
                return null
            }
            // Images with a side over 2000 px are decoded at the sample size
            // BitmapUtils.calculateInSampleSize gives for a 2000 by 2000 target; smaller ones
            // decode at full size.
            if (photoHeight > 2000 || photoWidth > 2000) {
                options.inSampleSize = BitmapUtils.calculateInSampleSize(
                    photoWidth, photoHeight, 2000, 2000
                )
            } else {
                options.inSampleSize = 1
            }

            // 最后我们把options.inJustDecodeBounds 设回到false,然后去解析图片。
            options.inJustDecodeBounds = false
            input = BaseApplication.getApplication().contentResolver.openInputStream(uri)
            // A null decode result throws here rather than returning null.
            targetBitmap = input.use { BitmapFactory.decodeStream(it, null, options) }!!

            // Both outer branches fit the image by its longer side. For a 1080x1920 view and a
            // 3000x4000 photo: height 1920, width 1920*3000/4000 = 1440. That overflows, so the
            // clamp below gives height 1920*1080/1440 = 1440 and width 1080. Integer division
            // truncates each result.
            if (viewWidth >= viewHeight) {
                if (photoWidth >= photoHeight) {
                    targetWidth = viewWidth
                    targetHeight = viewWidth * photoHeight / photoWidth
                } else {
                    targetHeight = viewHeight
                    targetWidth = viewHeight * photoWidth / photoHeight
                }
            } else {
                if (photoWidth >= photoHeight) {
                    targetWidth = viewWidth
                    targetHeight = viewWidth * photoHeight / photoWidth
                } else {
                    targetHeight = viewHeight
                    targetWidth = viewHeight * photoWidth / photoHeight
                }
            }
            // A side that overflows the view is clamped and the other side scaled with it, so the
            // aspect ratio is kept.
            if (targetWidth > viewWidth) {
                targetHeight = targetHeight * viewWidth / targetWidth
                targetWidth = viewWidth
            }
            if (targetHeight > viewHeight) {
                targetWidth = targetWidth * viewHeight / targetHeight
                targetHeight = viewHeight
            }
            // Centres the fitted image: for the 1080x1920 view and a 1080x1440 target, left is 0,
            // top is 240 and bottom is 1680.
            showRectF.left = (viewWidth - targetWidth) / 2f
            showRectF.right =  targetWidth.toFloat()+showRectF.left
            showRectF.top = (viewHeight - targetHeight) / 2f
            showRectF. bottom = targetHeight.toFloat()+showRectF.top


            // The cache holds its own mutable copy, separate from the bitmap returned to the
            // caller.
            originBitmap = targetBitmap.copy(Bitmap.Config.ARGB_8888, true)
            LogUtils.d(
                "解析后图片的宽高：" + targetBitmap.width + "  " + targetBitmap.height
                        + "   缩放倍数：" + options.inSampleSize
            )
            return targetBitmap
        }
    }

    /**
     * Applies the same fit and centring as buildData to the given size without decoding anything.
     * The parameters shadow the photoWidth and photoHeight fields, which stay unchanged. A zero
     * dimension makes the integer division throw.
     */
    fun calculateNewSize(photoWidth: Int, photoHeight: Int) {
        if (viewWidth >= viewHeight) {
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = viewWidth * photoHeight / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = viewHeight * photoWidth / photoHeight
            }
        } else {
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = viewWidth * photoHeight / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = viewHeight * photoWidth / photoHeight
            }
        }
        if (targetWidth > viewWidth) {
            targetHeight = targetHeight * viewWidth / targetWidth
            targetWidth = viewWidth
        }
        if (targetHeight > viewHeight) {
            targetWidth = targetWidth * viewHeight / targetHeight
            targetHeight = viewHeight
        }
        showRectF.left = (viewWidth - targetWidth) / 2f
        showRectF.right =  targetWidth.toFloat()+showRectF.left
        showRectF.top = (viewHeight - targetHeight) / 2f
        showRectF. bottom = targetHeight.toFloat()+showRectF.top
        LogUtils.d(
            "当前view的矿高：" + viewWidth + "  " + viewHeight
                    + "  " + targetWidth + "  " + targetHeight + "  " + photoWidth + "  " + photoHeight
        )
    }

    /**
     * Dropping the references makes the next buildData call decode the image again; neither bitmap
     * is recycled here.
     */
    fun clear() {
        originBitmap = null
        mergeBitmap = null
    }

    /**
     * Builds a blank ARGB bitmap of the given size and stores what BitmapUtils.mergeBitmap makes
     * of it and the source. The size parameters shadow the fields of the same names.
     */
    fun handlerGraffitiBitmap(sourceBitmap: Bitmap, targetWidth: Int, targetHeight: Int) {
        val targetBitmap=Bitmap.createBitmap(targetWidth,targetHeight,Bitmap.Config.ARGB_8888)
        mergeBitmap =  BitmapUtils.mergeBitmap(sourceBitmap, targetBitmap)
    }
}
