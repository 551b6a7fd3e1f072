/*
 * Compresses a bitmap at quality 100 into the shared Pictures collection and returns a uri for it.
 * From Android 10 on, it inserts a MediaStore entry under Pictures, writes through the content
 * resolver and returns a content uri. On older versions, it writes a file into the public Pictures
 * directory and returns a file uri.
 */
package com.torvato.lib_base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves pictures to the gallery. */
public class DownBitmap {
    private DownBitmap() {
    }

    /**
     * Writes the bitmap to the gallery as name + ext (a time stamp when name is null); ".png" saves
     * a PNG, anything else a JPEG. Returns the saved picture's uri.
     */
    public static Uri saveBitmap2File(Context context, Bitmap bitmap, String name, String ext) throws IOException {
        // A null name becomes the current time in milliseconds; ext is appended as given, with its
        // dot.
        String fileName = (name == null ? String.valueOf(System.currentTimeMillis()) : name) + ext;
        // Only ".png", in any case, picks PNG; ".jpg", ".webp" or an empty ext all give JPEG data
        // and an image/jpeg entry.
        boolean png = ".png".equalsIgnoreCase(ext);
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // A null uri means the entry could not be created.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("cannot create " + fileName);
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(format, 100, out)) {
                    throw new IOException("cannot write " + fileName);
                }
            }
            return uri;
        }
        // This directory is written directly, which needs storage write permission;
        // AllowPermissionUseCase's gallery set asks for it on these versions.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // An existing directory is used as it is; otherwise a failed mkdirs is an error.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("cannot write " + file);
            }
        }
        return Uri.fromFile(file);
    }
}
