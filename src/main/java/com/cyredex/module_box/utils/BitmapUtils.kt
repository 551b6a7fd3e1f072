package com.cyredex.module_box.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.blankj.utilcode.util.LogUtils
import java.io.FileOutputStream

object BitmapUtils {


    /**
     * 缩放图片
     *
     * @param origin    原图
     * @param newWidth  缩放后宽度
     * @param newHeight 缩放后高度
     * @return 缩放后的图片
     */
    fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (origin == null) {
            return null
        }
        val height = origin.height
        val width = origin.width
        // Each axis scales on its own, so the aspect ratio is not kept. For example, 200x100 to
        // 100x100 gives 0.5 by 1.0.
        val scaleWidth = newWidth.toFloat() / width.toFloat()
        val scaleHeight = newHeight.toFloat() / height.toFloat()
        val mMatrix = Matrix()
        mMatrix.postScale(scaleWidth, scaleHeight)
        val newBitmap = Bitmap.createBitmap(
            origin,
            0, 0, width, height, mMatrix, true
        )
        // The source bitmap is recycled after scaling, so callers must not use origin again once
        // this returns; an immutable origin at its own size comes back as is and is kept.
        if (!origin.isRecycled && newBitmap !== origin) {
            origin.recycle()
        }
        return newBitmap
    }

    /**
     * 计算BitmapFactory.Options.inSampleSize
     *
     * @param w    bitmap的原宽度
     * @param h    bitmap的原高度
     * @param maxW ImageView的宽度
     * @param maxH ImageView的高度
     * @return inSampleSize
     */
    fun calculateInSampleSize(w: Int, h: Int, maxW: Int, maxH: Int): Int {
        var inSampleSize = 1

        // If either side already fits, the result stays 1, so a bitmap is never downsampled just
        // because one side is large.
        if (w > maxW && h > maxH) {

            // Doubling stops once either side fits. For example, 4000x3000 into 1000x1000 gives 4,
            // because 3000/4 = 750 is no longer above 1000.
            while (w / inSampleSize > maxW && h / inSampleSize > maxH) {
                inSampleSize *= 2

            }
        }

        return inSampleSize
    }

    fun saveToLocal(bitmap: Bitmap, path: String): Boolean {
        try {
            // The stream is closed on every path. Any failure is logged and reported as false.
            FileOutputStream(path).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            LogUtils.e("图片保存失败：" + e.message)
            return false
        }
        return true
    }

    /**
     * 合并两张bitmap为一张
     *
     * @param backBitmap  背景图
     * @param frontBitmap 前景图
     * @return 合并后的图片，任一图片为空或已回收时返回null
     */
    fun mergeBitmap(backBitmap: Bitmap?, frontBitmap: Bitmap?): Bitmap? {
        if (backBitmap == null || backBitmap.isRecycled
            || frontBitmap == null || frontBitmap.isRecycled
        ) {
            return null
        }
        // The background is copied as a mutable ARGB_8888 bitmap, so neither input is changed.
        val bmp = backBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bmp)
        val baseRect = Rect(0, 0, backBitmap.width, backBitmap.height)
        val frontRect = Rect(0, 0, frontBitmap.width, frontBitmap.height)
        // The whole front image is stretched onto the background's bounds, whatever its own size.
        canvas.drawBitmap(frontBitmap, frontRect, baseRect, null)
        return bmp
    }

    fun scaleToTargetSize(bm: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val emptyWidth = bm.width
        val emptyHeight = bm.height
        //宽度缩放比例
        val widthScale = targetWidth * 1f / emptyWidth
        //高度缩放比例
        val heightScale = targetHeight * 1f / emptyHeight
        val matrix = Matrix()
        //缩放图片
        matrix.postScale(widthScale, heightScale, 0f, 0f)
        // The output is always exactly targetWidth x targetHeight. Scaling about the origin makes
        // bm fill it without keeping its aspect ratio.
        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bm, matrix, Paint())
        return bitmap
    }

    fun cutBitmap(bm: Bitmap, cutRect: Rect): Bitmap {
        // cutRect must lie inside bm, or createBitmap throws.
        return Bitmap.createBitmap(
            bm, cutRect.left, cutRect.top,
            cutRect.width(), cutRect.height()
        )
    }

    /**
     * 计算图片按centerInside方式显示在View中时所占的区域
     *
     * @param bitmapWidth  图片宽度
     * @param bitmapHeight 图片高度
     * @param viewWidth    View宽度
     * @param viewHeight   View高度
     * @return 图片在View中的显示区域
     */
    fun getBitmapRectCenterInsideHelper(
        bitmapWidth: Int, bitmapHeight: Int, viewWidth: Int,
        viewHeight: Int
    ): RectF {
        // A ratio of infinity marks an axis where the bitmap already fits, so only axes that
        // overflow take part in the comparison below.
        val wRatio = if (viewWidth < bitmapWidth) viewWidth.toDouble() / bitmapWidth else Double.POSITIVE_INFINITY
        val hRatio = if (viewHeight < bitmapHeight) viewHeight.toDouble() / bitmapHeight else Double.POSITIVE_INFINITY

        val scaledWidth: Double
        val scaledHeight: Double

        // Checks if either viewWidth, viewHeight, or both are < bitmap. Otherwise,
        // bitmap <= viewWidth && bitmap <= viewHeight.
        if (wRatio != Double.POSITIVE_INFINITY || hRatio != Double.POSITIVE_INFINITY) {//picW > viewW || picH > viewH
            // The smaller ratio is the limiting axis. For example, a 2000x1000 bitmap in a
            // 1000x1000 view gives 0.5 against infinity, so the size becomes 1000x500.
            if (wRatio <= hRatio) {//wRatio <= hRatio
                scaledWidth = viewWidth.toDouble()
                scaledHeight = scaledWidth * bitmapHeight / bitmapWidth
            } else {
                scaledHeight = viewHeight.toDouble()
                scaledWidth = scaledHeight * bitmapWidth / bitmapHeight
            }
        } else {
            scaledWidth = bitmapWidth.toDouble()
            scaledHeight = bitmapHeight.toDouble()
        }

        val redundantXSpace: Int
        val redundantYSpace: Int

        // The leftover space is split evenly to centre the image. In the example above, the top
        // offset is round((1000-500)/2) = 250.
        if (scaledWidth == viewWidth.toDouble()) {
            redundantXSpace = 0
            redundantYSpace = Math.round((viewHeight - scaledHeight) / 2).toInt()
        } else
            if (scaledHeight == viewHeight.toDouble()) {
                redundantXSpace = Math.round((viewWidth - scaledWidth) / 2).toInt()
                redundantYSpace = 0
            } else {
                redundantXSpace = Math.round((viewWidth - scaledWidth) / 2)
                    .toInt()
                redundantYSpace = Math.round((viewHeight - scaledHeight) / 2)
                    .toInt()
            }
        return RectF(
            redundantXSpace.toFloat(),
            redundantYSpace.toFloat(),
            redundantXSpace + Math.ceil(scaledWidth)
                .toFloat(),
            redundantYSpace + Math.ceil(scaledHeight)
                .toFloat()
        )

    }


}
