/*
 * Saves a bitmap as a JPEG into the shared Pictures collection through MediaStore, then asks the
 * media scanner to index the new entry.
 */
package com.cyredex.module_box.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.io.OutputStream

object ImageDownloader {
    @Throws(IOException::class)
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, filename: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // From Q on, the entry is placed by RELATIVE_PATH. Older versions need an absolute
            // DATA path under the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                val picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                val imageFile = File(picturesDir, filename)
                put(MediaStore.MediaColumns.DATA, imageFile.absolutePath)
            }
        }

        // If insert returns null, nothing is written or scanned and no error is raised.
        val uri: Uri? = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        uri?.let {
            val outputStream: OutputStream? = context.contentResolver.openOutputStream(it)
            // Compresses at quality 100. A null output stream skips writing, but the scan below
            // still runs.
            outputStream?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }

            // 通知媒体库更新
            MediaScannerConnection.scanFile(
                context,
                arrayOf(it.toString()),
                arrayOf("image/jpeg"),
                null
            )
        }

    }
}
