// Stands in for gpuimage-plus's org.wysaid.nativePort.CGENativeLibrary, a native GPU filter renderer that
// cannot load on a JVM: a plain stand-in that hands back an unfiltered copy of the picture.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
    /** Loads the images that filter rules name (by asset name) and takes them back when done. */
    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    /**
     * Stored only; this stub never calls it.
     */
    private static LoadImageCallback loadImageCallback;
    private static Object loadImageCallbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageCallbackArg = arg;
    }

    /** Applies the filter rules in config at the given intensity; this stand-in renders none of them. */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (bmp == null || bmp.isRecycled()) {
            return null;
        }
        return bmp.copy(Bitmap.Config.ARGB_8888, true);
    }
}
