/*
 * Binds HpPptPatternChunkEntity rows into the item_hp_video_play_list layout. Each bind writes a
 * random view count, fills the title view from either the title or the description depending on
 * the entity type, and loads the image through ContentHost.url with Glide and 1-pixel rounded
 * corners.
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

public class HpVideoListAdapter extends BaseQuickAdapter<HpPptPatternChunkEntity, BaseViewHolder> {
    public HpVideoListAdapter() {
        super(R.layout.item_hp_video_play_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpPptPatternChunkEntity entity) {
        Random random = new Random();
        // The range is 3000 to 12999: nextInt gives 0 to 9999, plus 3000. The value is redrawn on
        // every bind.
        int randomNumber = random.nextInt(10000) + 3000;
        holder.setText(R.id.item_chunk_num,randomNumber+"人看过");
        // Type "14" shows getTitle(). Any other type value shows getDes() in the same view. Both
        // branches must write item_chunk_title so that recycled rows never keep text left over
        // from an earlier item.
        if (entity.getType().equals("14")){
            holder.setText(R.id.item_chunk_title,entity.getTitle());
        }else {
            holder.setText(R.id.item_chunk_title,entity.getDes());
        }
        ImageView itemImg = holder.getView(R.id.item_chunk_img);
        // getImg() is passed through ContentHost.url, so the entity holds a path that this call
        // resolves, not a value loaded as stored.
        RequestBuilder<Drawable> request = Glide.with(mContext).load(ContentHost.url(entity.getImg()));
        RequestOptions options = new RequestOptions().centerCrop();
        request.apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).into(itemImg);
    }
}
