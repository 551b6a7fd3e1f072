// Stand-in for the camera device under Robolectric, registered for every run in robolectric.properties
// (with DeviceDisplay.kt): a back and a front camera, each with the recording profile CameraView reads,
// that see one scene (four solid colour bands, or the picture a caller sets in DeviceCamera.scene);
// once the preview runs, NV21 frames of the preview size fill the callback's buffers about 30 times a
// second, and takePicture answers with a JPEG of the scene.
package com.torvato.stub;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    private static final int[] FACINGS = {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT};
    private static final int[] BANDS = {0xFFE63946, 0xFF2A9D8F, 0xFF264653, 0xFFF4A261};

    /** What the cameras see; null for the colour bands. */
    public static volatile Bitmap scene;
    private static Bitmap framed;
    private static byte[] frame;
    private static int frameWidth;

    @RealObject
    private Camera camera;
    private final Queue<byte[]> buffers = new ConcurrentLinkedQueue<>();
    private Timer frames;

    @Implementation
    protected static int getNumberOfCameras() {
        for (int id = 0; id < FACINGS.length; id++) {
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                    10, CamcorderProfile.QUALITY_LOW, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1));
        }
        return FACINGS.length;
    }

    @Implementation
    protected static void getCameraInfo(int id, Camera.CameraInfo info) {
        info.facing = FACINGS[id];
    }

    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        if (!parameters.get("picture-size-values").contains("1080x1080")) {
            parameters.set("picture-size-values", parameters.get("picture-size-values") + ",1080x1080");
        }
        return parameters;
    }

    /** Each frame fills the next queued buffer and goes to the callback on the thread that started the preview. */
    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        stopFrames();
        // Frames go to the thread that started the preview, or to the main thread, unlike Android,
        // which calls back on the thread that opened the camera.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        Camera.Size size = getParameters().getPreviewSize();
        frames = new Timer(true);
        frames.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                byte[] buffer = buffers.poll();
                if (buffer == null) return;
                byte[] data = nv21(size.width, size.height);
                if (buffer.length < data.length) return;
                System.arraycopy(data, 0, buffer, 0, data.length);
                handler.post(() -> {
                    if (isPreviewing()) invokePreviewCallback(buffer);
                });
            }
        }, 0, 33);
    }

    @Implementation
    @Override
    protected void stopPreview() {
        stopFrames();
        super.stopPreview();
    }

    @Implementation
    @Override
    protected void release() {
        stopFrames();
        super.release();
    }

    @Implementation
    @Override
    protected void addCallbackBuffer(byte[] buffer) {
        buffers.add(buffer);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        // Unlike android.hardware.Camera, raw and postview are never called, and the preview keeps
        // running after the picture, where the real camera stops it.
        if (shutter != null) shutter.onShutter();
        Camera.Size size = getParameters().getPictureSize();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(scene(), size.width, size.height, false).compress(Bitmap.CompressFormat.JPEG, 95, picture);
        if (jpeg != null) jpeg.onPictureTaken(picture.toByteArray(), camera);
    }

    private void stopFrames() {
        if (frames != null) frames.cancel();
    }

    private static Bitmap scene() {
        Bitmap picture = scene;
        if (picture != null) return picture;
        int[] pixels = new int[64 * 48];
        for (int i = 0; i < pixels.length; i++) pixels[i] = BANDS[i % 64 / 16];
        return Bitmap.createBitmap(pixels, 64, 48, Bitmap.Config.ARGB_8888);
    }

    /** The scene as an NV21 frame of the given size: full-range JFIF colours, chroma from each 2x2 block's first pixel. */
    private static synchronized byte[] nv21(int width, int height) {
        Bitmap picture = scene;
        if (frame != null && framed == picture && frameWidth == width && frame.length == width * height * 3 / 2) return frame;
        int[] pixels = new int[width * height];
        Bitmap.createScaledBitmap(scene(), width, height, false).getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[width * height * 3 / 2];
        for (int i = 0; i < pixels.length; i++) {
            float r = Color.red(pixels[i]), g = Color.green(pixels[i]), b = Color.blue(pixels[i]);
            data[i] = clamp(0.299f * r + 0.587f * g + 0.114f * b);
            int x = i % width, y = i / width;
            if (x % 2 == 0 && y % 2 == 0) {
                int uv = width * height + y / 2 * width + x;
                data[uv] = clamp(0.5f * r - 0.4187f * g - 0.0813f * b + 128);
                data[uv + 1] = clamp(-0.1687f * r - 0.3313f * g + 0.5f * b + 128);
            }
        }
        framed = picture;
        frameWidth = width;
        frame = data;
        return data;
    }

    private static byte clamp(float value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}
