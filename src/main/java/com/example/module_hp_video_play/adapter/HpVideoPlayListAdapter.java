/*
 * Binds HpPptPatternChunkEntity rows into the item_hp_video_list layout. The title view gets the
 * title for type "14" and the description for any other type. A view count is drawn at random, and
 * the image is resolved through ContentHost.url and loaded by Glide with 1-pixel rounded corners.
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
import com.torvato.lib_base.service.ContentHost;

import java.util.Random;

public class HpVideoPlayListAdapter extends BaseQuickAdapter<HpPptPatternChunkEntity, BaseViewHolder> {
    public HpVideoPlayListAdapter() {
        super(R.layout.item_hp_video_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpPptPatternChunkEntity entity) {
        // The type is compared as the string "14". Every other value, including an empty one,
        // falls to the description branch, and both branches write the same view.
        if (entity.getType().equals("14")){
            holder.setText(R.id.item_chunk_title,entity.getTitle());
        }else {
            holder.setText(R.id.item_chunk_title,entity.getDes());
        }
        Random random = new Random();
        // nextInt(10000) plus 3000 gives 3000 to 12999. Because a fresh draw happens on each bind,
        // the figure changes whenever the row is rebound.
        int randomNumber = random.nextInt(10000) + 3000;
        holder.setText(R.id.item_chunk_num,randomNumber+"人看过");
        ImageView itemImg = holder.getView(R.id.item_chunk_img);
        // Glide's request is scoped to mContext, and the path goes through ContentHost.url first.
        RequestBuilder<Drawable> request = Glide.with(mContext).load(ContentHost.url(entity.getImg()));
        RequestOptions options = new RequestOptions().centerCrop();
        request.apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).into(itemImg);
    }
}
