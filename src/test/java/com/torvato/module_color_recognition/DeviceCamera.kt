package com.torvato.module_color_recognition

import android.graphics.PixelFormat
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera

/**
 * The camera device: Robolectric's camera shadow, which also keeps the camera that is previewing
 * (so a test can hand it frames) and answers the four-argument takePicture that CameraView calls
 * with the JPEG in [picture].
 */
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {
    @RealObject
    private lateinit var camera: Camera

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

        /** Gives the CameraView its preview surface, as the display does on a device. */
        fun showSurface(view: View) {
            val surfaceView = find(view)!!
            val holder = shadowOf(surfaceView).fakeSurfaceHolder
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
