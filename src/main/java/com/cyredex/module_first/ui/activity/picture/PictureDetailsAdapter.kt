/*
 * Plain RecyclerView adapter that shows a fixed list of Home.Sub entries in the
 * item_details_picture layout. onCreateViewHolder inflates a cell, and the ViewHolder finds its
 * image view once. onBindViewHolder then loads the img of the entry at that position through
 * ContentHost.url into Glide. The list is only read by position, so the row count equals its size
 * and an empty list shows no rows.
 */
package com.cyredex.module_first.ui.activity.picture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.module_first.R
import com.torvato.lib_base.service.ContentHost
import com.cyredex.module_first.entity.Home

class PictureDetailsAdapter(
    private val context: Context,
    private val detailsList: List<Home.Sub>
) :
    RecyclerView.Adapter<PictureDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once when the holder is created, so rebinding during scrolling skips findViewById.
         */
        val img: ImageView = itemView.findViewById(R.id.picture_item_img)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_details_picture, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // position comes from RecyclerView and stays below getItemCount, so the index is in range.
        var sub = detailsList[position]
        Glide.with(context).load(ContentHost.url(sub.img)).into(holder.img)
    }

    override fun getItemCount(): Int {
        return detailsList.size
    }


}
