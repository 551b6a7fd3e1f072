/*
 * Gives typed access to the four id-bearing views of activity_picture_details: the pager, the
 * collect view with its image, and the download view. The final fields are set once by the
 * constructor, which a subclass calls with the views in the order detailPager, firstCollect,
 * firstCollectImg, firstDownload.
 */
package com.example.module_first.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for activity_picture_details: its views as fields.
 */
public abstract class ActivityPictureDetailsBinding extends ViewDataBinding {
    public final ViewPager2 detailPager;
    public final View firstCollect;
    public final ImageView firstCollectImg;
    public final View firstDownload;

    protected ActivityPictureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 detailPager, View firstCollect, ImageView firstCollectImg, View firstDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailPager = detailPager;
        this.firstCollect = firstCollect;
        this.firstCollectImg = firstCollectImg;
        this.firstDownload = firstDownload;
    }
}
