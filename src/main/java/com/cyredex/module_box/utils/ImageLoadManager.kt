package com.cyredex.module_box.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoadManager {
    fun loadForImageView(imageView: ImageView, resId: Int) {
        // Glide.with(imageView) ties the request to the view and replaces any earlier load into
        // it.
        Glide.with(imageView).load(resId).into(imageView)
    }

    /**
     * Loads a local path or asset uri as it is, with no content host in between.
     */
    fun loadForImageViewNoProxy(imageView: ImageView, path: String) {
        Glide.with(imageView).load(path).into(imageView)
    }
}
