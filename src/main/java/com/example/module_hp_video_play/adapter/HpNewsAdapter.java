/*
 * Binds NewsItem rows into the item_hp_news_list layout for a BaseQuickAdapter list. Each bind
 * sets the title, a randomly drawn view count with a "people have viewed" suffix, and the item
 * image, which Glide loads through ContentHost.url with 1-pixel rounded corners.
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
import com.example.module_hp_video_play.entity.NewsItem;
import com.torvato.lib_base.service.ContentHost;

import java.util.Random;

public class HpNewsAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    public HpNewsAdapter() {
        super(R.layout.item_hp_news_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItem entity) {
        holder.setText(R.id.item_chunk_title,entity.getTitle());
        Random random = new Random();
        // nextInt(10000) yields 0 to 9999, so the count spans 3000 to 12999 (a draw of 0 shows
        // 3000). A new Random is made on every bind, so a row shows a different number each time
        // it is rebound, for example after scrolling back.
        int randomNumber = random.nextInt(10000) + 3000;
        holder.setText(R.id.item_chunk_num,randomNumber+"人看过");
        ImageView itemImg = holder.getView(R.id.item_chunk_img);
        // The stored image path is resolved through ContentHost.url before loading.
        // Glide.with(mContext) ties the request to the lifecycle of the adapter's context.
        RequestBuilder<Drawable> request = Glide.with(mContext).load(ContentHost.url(entity.getImgUrl()));
        RequestOptions options = new RequestOptions().centerCrop();
        // Only the RoundedCorners(1) transform is applied. Calling into on a recycled ImageView
        // replaces whatever request Glide last started on it.
        request.apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).into(itemImg);
    }
}
