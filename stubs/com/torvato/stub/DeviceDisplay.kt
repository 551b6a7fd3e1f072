// Stand-in for the camera device under Robolectric, with DeviceCamera.java: the preview surface that the
// display gives each SurfaceView once it is shown, and the YUV-to-JPEG encoder that Robolectric lacks.
package com.torvato.stub

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowSurfaceView
import java.io.OutputStream

/** The display gives each SurfaceView its surface once it is shown, at its laid-out size. */
@Implements(SurfaceView::class)
class DeviceSurfaceView : ShadowSurfaceView() {
    @RealObject
    private lateinit var view: SurfaceView

    @Implementation
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        view.post {
            fakeSurfaceHolder.callbacks.toList().forEach {
                it.surfaceCreated(fakeSurfaceHolder)
                it.surfaceChanged(fakeSurfaceHolder, PixelFormat.RGBA_8888, view.width, view.height)
            }
        }
    }
}

/** The device's YUV encoder, which Robolectric lacks: the NV21 frame's pixels (JFIF colours) compressed as a JPEG. */
@Implements(YuvImage::class)
class DeviceYuvEncoder {
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        val data = image.yuvData
        val w = image.width
        val pixels = IntArray(rect.width() * rect.height()) { i ->
            val x = rect.left + i % rect.width()
            val y = rect.top + i / rect.width()
            val luma = (data[y * w + x].toInt() and 255).toFloat()
            // Reads an NV21 buffer with rows exactly width bytes long, ignoring the strides and
            // format that YuvImage itself honours.
            val uv = w * image.height + y / 2 * w + x / 2 * 2
            val v = (data[uv].toInt() and 255) - 128
            val u = (data[uv + 1].toInt() and 255) - 128
            fun c(f: Float) = f.toInt().coerceIn(0, 255)
            Color.rgb(c(luma + 1.402f * v), c(luma - 0.344f * u - 0.714f * v), c(luma + 1.772f * u))
        }
        return Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
