/*
 * Saves a bitmap as a JPEG in the device's shared Pictures collection. The method fills MediaStore
 * metadata, inserts a row to get a content URI, compresses the bitmap into that URI's output
 * stream, and then asks the media scanner to index the result.
 */
package com.cyredex.module_first.utils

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
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // On Android Q and later the location is given as a folder relative to shared storage.
            // Earlier versions take an absolute file path in DATA instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val image = File(imagesDir, filename)
                put(MediaStore.Images.Media.DATA, image.absolutePath)
            }
        }

        val uri: Uri? = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // If insert returns null, nothing is written, no scan runs and the method returns without
        // error.
        uri?.let {
            context.contentResolver.openOutputStream(it).use { outputStream: OutputStream? ->
                outputStream?.let {
                    // 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
            }

            MediaScannerConnection.scanFile(context, arrayOf(uri.toString()), arrayOf("image/jpeg"), null)
        }
    }
}
