/*
 * Binds each asset file name to an item view that is itself an ImageView, loading the picture by
 * an asset URI. Item taps are forwarded, with their current adapter position, to one optional
 * listener.
 */
package com.example.colorimageview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.colorimageview.R;
import com.example.colorimageview.model.OnRecycleViewItemClickListener;

import java.util.List;

/**
 * Description：Grid of the pictures to colour, shown from assets
 */
public class HpImageColorListAdapter extends RecyclerView.Adapter<HpImageColorListAdapter.ViewHolder> {
    /**
     * File names relative to the assets folder; the list is kept by reference, not copied.
     */
    private final List<String> imgList;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    public HpImageColorListAdapter(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener listener) {
        onRecycleViewItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hp_image_color_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.itemView).load("file:///android_asset/" + imgList.get(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(view -> {
            if (onRecycleViewItemClickListener != null) {
                // The position is read at click time rather than taken from bind time, so it
                // follows items that have moved; during a layout change it can be NO_POSITION
                // (-1).
                onRecycleViewItemClickListener.recycleViewItemClickListener(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
