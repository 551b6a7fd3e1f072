/*
 * Binds HpPptPatternChunkEntity rows into the item_hp_video_list3 layout, setting only the title
 * text and a Glide-loaded image with 1-pixel rounded corners.
 */
package com.example.module_hp_video_play.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_video_play.R;
import com.example.module_hp_video_play.entity.HpPptPatternChunkEntity;

import java.util.Random;

public class HpVideoPlayListMain2Adapter extends BaseQuickAdapter<HpPptPatternChunkEntity, BaseViewHolder> {
    public HpVideoPlayListMain2Adapter() {
        super(R.layout.item_hp_video_list3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpPptPatternChunkEntity entity) {
        // getTitle() is used whatever the type, unlike the sibling adapters, which switch between
        // title and description on type "14".
        holder.setText(R.id.item_chunk_title,entity.getTitle());
        Random random = new Random();
        int randomNumber = random.nextInt(10000);
        String replace = entity.getType().replace(".", ":");
        ImageView itemImg = holder.getView(R.id.item_chunk_img);
        // getImg() goes to Glide exactly as stored, without ContentHost.url, so the entity value
        // is what Glide loads here.
        RequestBuilder<Drawable> request = Glide.with(mContext).load(entity.getImg());
        RequestOptions options = new RequestOptions().centerCrop();
        // The rounded-corner transform is the only one applied before loading into the recycled
        // ImageView.
        request.apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).into(itemImg);
    }
}
