package com.torvato.module_color_recognition

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.media.CamcorderProfile
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import java.io.OutputStream

/**
 * The camera device: Robolectric's camera shadow, which also offers the 1080x1080 picture size the
 * pickers ask for, keeps the camera that is previewing (so a test can hand it NV21 frames) and
 * answers the four-argument takePicture that CameraView calls with the JPEG in [picture].
 */
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {
    @RealObject
    private lateinit var camera: Camera

    @Implementation
    override fun getParameters(): Camera.Parameters = super.getParameters().apply {
        if ("1080x1080" !in get("picture-size-values")) set("picture-size-values", get("picture-size-values") + ",1080x1080")
    }

    @Implementation
    override fun startPreview() {
        super.startPreview()
        previewing = this
    }

    @Implementation
    protected fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?,
                              postview: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        shutter?.onShutter()
        jpeg?.onPictureTaken(picture, camera)
    }

    /** An NV21 preview frame of the preview size, every pixel the given Y, U and V. */
    fun frame(y: Int, u: Int, v: Int): ByteArray {
        val size = getParameters().previewSize
        val luma = size.width * size.height
        return ByteArray(luma * 3 / 2) { i -> (if (i < luma) y else if ((i - luma) % 2 == 0) v else u).toByte() }
    }

    companion object {
        @Volatile
        var previewing: DeviceCamera? = null
        var picture = ByteArray(0)

        /** Cameras of the given facings, each with the recording profile CameraView reads its video sizes from. */
        fun install(vararg facings: Int) = facings.forEachIndexed { id, facing ->
            ShadowCamera.addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing })
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(10, CamcorderProfile.QUALITY_LOW, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
        }

        /** Gives the CameraView its preview surface, as the display does on a device. */
        fun showSurface(view: View) {
            val holder = shadowOf(find(view)!!).fakeSurfaceHolder
            holder.callbacks.forEach {
                it.surfaceCreated(holder)
                it.surfaceChanged(holder, PixelFormat.RGBA_8888, 480, 640)
            }
        }

        private fun find(view: View): SurfaceView? = when (view) {
            is SurfaceView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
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
