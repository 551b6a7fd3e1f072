/*
 * Same as PictureDetailsAdapter but for a list of URL strings in the item_details_picture2 layout:
 * each bound position loads its string through ContentHost.url into Glide, and the row count
 * follows the list size.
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

class PictureDetailsAdapter2(
    private val context: Context,
    private val detailsList: List<String>
) :
    RecyclerView.Adapter<PictureDetailsAdapter2.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.picture_item_img)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_details_picture2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // detailsList is only read here and no notify call is made, so rows match whatever the
        // list holds when RecyclerView asks.
        val url = detailsList[position]
        Glide.with(context).load(ContentHost.url(url)).into(holder.img)
    }

    override fun getItemCount(): Int {
        // For example, three URLs give three rows, bound at positions 0 to 2.
        return detailsList.size
    }


}
