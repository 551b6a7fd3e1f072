/*
 * Binds HpPptPatternChunkEntity rows into the item_hp_video_list5 layout. It shows the description
 * as the title, a random view count, and the image resolved through ContentHost.url and loaded by
 * Glide without any transform.
 */
package com.example.module_hp_video_play.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_video_play.R;
import com.example.module_hp_video_play.entity.HpPptPatternChunkEntity;
import com.torvato.lib_base.service.ContentHost;

import java.util.Random;

public class HpVideoPlayListMainAdapter extends BaseQuickAdapter<HpPptPatternChunkEntity, BaseViewHolder> {
    public HpVideoPlayListMainAdapter() {
        super(R.layout.item_hp_video_list5);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpPptPatternChunkEntity entity) {
        // The description is always used here, with no check on the type.
        holder.setText(R.id.item_chunk_title,entity.getDes());
        Random random = new Random();
        // This gives 3000 to 12999 (nextInt 0 to 9999 plus 3000), redrawn on each bind.
        int randomNumber = random.nextInt(10000) + 3000;
        holder.setText(R.id.item_chunk_num,randomNumber+"人看过");
        ImageView itemImg = holder.getView(R.id.item_chunk_img);
        // This is a plain Glide load with no rounded corners or other options, so the image keeps
        // Glide's default scaling for the ImageView.
        Glide.with(mContext).load(ContentHost.url(entity.getImg())).into(itemImg);
    }
}
